package com.jalnonia.breeze.myStays.ui;

import com.jalnonia.breeze.myStays.model.BookingAction;
import com.jalnonia.breeze.shared.room.BookingAndHotel;

import kotlin.jvm.functions.Function2;

// Forwards the preview's booking action callback and returns its result.
public final class BookingActionPreviewFunction implements Function2 {
    @Override
    public final Object invoke(Object p0, Object p1) {
        // Throws ClassCastException unless p0 is a BookingActionType and p1 a BookingAndHotel;
        // null values pass the casts unchanged.
        return BookingActionKt$BookingAction_preview$1.ignoreAction((BookingAction.BookingActionType) p0, (BookingAndHotel) p1);
    }
}

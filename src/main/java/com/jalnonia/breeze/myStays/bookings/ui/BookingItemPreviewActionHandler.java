/*
 * Kotlin two-argument function for the booking item preview. It casts the first argument to a
 * booking action type and the second to BookingAndHotel, then forwards both, in that order, to the
 * preview's action callback.
 */
package com.jalnonia.breeze.myStays.bookings.ui;

import com.jalnonia.breeze.myStays.model.BookingAction;
import com.jalnonia.breeze.shared.room.BookingAndHotel;

import kotlin.jvm.functions.Function2;

public final class BookingItemPreviewActionHandler implements Function2 {
    @Override
    public final Object invoke(Object o, Object o1) {
        return BookingItemKt$BookingItem_Preview$1.previewBookingActionCallback((BookingAction.BookingActionType) o, (BookingAndHotel) o1);
    }
}

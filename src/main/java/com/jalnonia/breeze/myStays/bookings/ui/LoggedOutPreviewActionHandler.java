/*
 * Kotlin two-argument function for the logged-out preview. It casts the first argument to a
 * booking action type and the second to BookingAndHotel, then forwards both, in that order, to the
 * preview's action callback.
 */
package com.jalnonia.breeze.myStays.bookings.ui;

import com.jalnonia.breeze.myStays.model.BookingAction;
import com.jalnonia.breeze.shared.room.BookingAndHotel;

import kotlin.jvm.functions.Function2;

public final class LoggedOutPreviewActionHandler implements Function2 {
    @Override
    public final Object invoke(Object o, Object o1) {
        return LoggedOutScreenKt$LoggedOut_preview$1.previewBookingActionCallback((BookingAction.BookingActionType) o, (BookingAndHotel) o1);
    }
}

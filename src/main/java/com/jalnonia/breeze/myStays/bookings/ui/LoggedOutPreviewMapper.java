/*
 * Kotlin one-argument function that casts its argument to BookingAndHotel and returns the
 * logged-out preview's booking callback result for it.
 */
package com.jalnonia.breeze.myStays.bookings.ui;

import com.jalnonia.breeze.shared.room.BookingAndHotel;

import kotlin.jvm.functions.Function1;

public final class LoggedOutPreviewMapper implements Function1 {
    @Override
    public final Object invoke(Object o) {
        return LoggedOutScreenKt$LoggedOut_preview$1.previewBookingCallback((BookingAndHotel) o);
    }
}

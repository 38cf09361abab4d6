/*
 * Kotlin one-argument function that casts its argument to BookingAndHotel, hands it to the
 * attach-booking preview's booking callback, and returns that result.
 */
package com.jalnonia.breeze.myStays.bookings.ui;

import com.jalnonia.breeze.shared.room.BookingAndHotel;

import kotlin.jvm.functions.Function1;

public final class AttachBookingPreviewMapper implements Function1 {
    @Override
    public final Object invoke(Object o) {
        return AttachBookingScreenKt$AttachBooking_preview$1.previewBookingCallback((BookingAndHotel) o);
    }
}

/*
 * Kotlin one-argument function that casts its argument to BookingAndHotel and returns the booking
 * item preview's booking callback result for it.
 */
package com.jalnonia.breeze.myStays.bookings.ui;

import com.jalnonia.breeze.shared.room.BookingAndHotel;

import kotlin.jvm.functions.Function1;

public final class BookingItemPreviewMapper implements Function1 {
    @Override
    public final Object invoke(Object o) {
        return BookingItemKt$BookingItem_Preview$1.previewBookingCallback((BookingAndHotel) o);
    }
}

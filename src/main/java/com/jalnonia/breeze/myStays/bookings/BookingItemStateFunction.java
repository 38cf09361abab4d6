/*
 * Adapts BookingsFragment.mapBookingItem to Function2 by casting the first argument to Integer and
 * the second to BookingItemUiState; other types make the cast throw.
 */
package com.jalnonia.breeze.myStays.bookings;

import com.jalnonia.breeze.myStays.bookings.ui.BookingItemUiState;

import kotlin.jvm.functions.Function2;

public final class BookingItemStateFunction implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return BookingsFragment.mapBookingItem((Integer) obj, (BookingItemUiState) obj2);
    }
}

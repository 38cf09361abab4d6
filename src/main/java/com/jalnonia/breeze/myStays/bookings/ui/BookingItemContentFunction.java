/*
 * Kotlin two-argument function that stores a booking item's UI state and a changed value when it
 * is built. Each invoke passes both, with the Composer and int it receives, to
 * BookingItemKt.recomposeBookingItem.
 */
package com.jalnonia.breeze.myStays.bookings.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class BookingItemContentFunction implements Function2 {
    public final BookingItemUiState $uiState;
    public final int changed;

    public BookingItemContentFunction(int changed, BookingItemUiState bookingItemUiState) {
        this.$uiState = bookingItemUiState;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // Unboxing throws NullPointerException on a null second argument and ClassCastException if
        // it isn't an Integer.
        int intValue = (Integer) o1;
        return BookingItemKt.recomposeBookingItem(this.$uiState, this.changed, composer, intValue);
    }
}

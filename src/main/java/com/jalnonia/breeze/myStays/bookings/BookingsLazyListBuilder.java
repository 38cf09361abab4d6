/*
 * A Function1 that fills a Compose LazyListScope with the bookings list. It keeps the ui state and
 * fragment from construction and passes them, with the scope, to
 * BookingsFragment.buildBookingsList.
 */
package com.jalnonia.breeze.myStays.bookings;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.jvm.functions.Function1;

public final class BookingsLazyListBuilder implements Function1 {
    public final BookingsUiState uiState;
    public final BookingsFragment fragment;

    public BookingsLazyListBuilder(BookingsFragment bookingsFragment, BookingsUiState bookingsUiState) {
        this.uiState = bookingsUiState;
        this.fragment = bookingsFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return BookingsFragment.buildBookingsList(this.uiState, this.fragment, (LazyListScope) obj);
    }
}

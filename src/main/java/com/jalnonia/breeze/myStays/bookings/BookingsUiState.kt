/*
 * Holds the bookings shown and the selected tab, defaulting to no bookings and the upcoming tab.
 */
package com.jalnonia.breeze.myStays.bookings

import com.jalnonia.breeze.myStays.bookings.ui.BookingItemUiState

data class BookingsUiState(
    val bookings: List<BookingItemUiState> = emptyList(),
    val bookingTab: BookingTab = BookingTab.UPCOMING
)

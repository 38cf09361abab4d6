/*
 * Lazy-list item that shows the fragment's AddBooking entry only when the fragment's tab is
 * UPCOMING, with fixed padding, telling it whether the bookings list is empty.
 */
package com.jalnonia.breeze.myStays.bookings

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

class BookingsSuccessUiItemContent(
    private val fragment: BookingsFragment,
    private val bookingsUiState: BookingsUiState
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override operator fun invoke(
        scope: LazyItemScope,
    ) {
        if (fragment.bookingTab == BookingTab.UPCOMING) {
            fragment.AddBooking(bottomPadding = 24.dp, horizontalPadding = 16.dp, isEmpty = bookingsUiState.bookings.isEmpty())
        }
    }
}

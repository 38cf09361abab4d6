/*
 * Composable lazy-list item content that draws the booking at a given index as a padded,
 * backgrounded BookingItem card. Taps go through NavigateToBookingAction to the fragment, and
 * other booking actions are discarded.
 */
package com.jalnonia.breeze.myStays.bookings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.I_2
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.F0_2
import androidx.compose.ui.unit.dp
import com.jalnonia.breeze.core.ui.theme.backgroundSecondary
import com.jalnonia.breeze.myStays.bookings.ui.BookingItem
import com.jalnonia.breeze.myStays.bookings.ui.BookingItemUiState

class BookingItemContent(
    private val items: List<BookingItemUiState>,
    private val bookingsUiState: BookingsUiState,
    private val fragment: BookingsFragment
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // Indexing throws for an index outside items, so the item count given to the list must
        // match items.size.
        val item = items[index]
        BookingItem(
            modifier = Modifier
                .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                .then(I_2.a)
                .background(
                    color = backgroundSecondary,
                    shape = F0_2.a
                ),
            uiState = item.copy(
                isSupportingHotel = index == 0 &&
                    bookingsUiState.bookingTab ==
                    BookingTab.UPCOMING
            ),
            navigateToBooking = NavigateToBookingAction(fragment),
            bookingActionHandler = NoOpBookingActionHandler
        )
    }
}

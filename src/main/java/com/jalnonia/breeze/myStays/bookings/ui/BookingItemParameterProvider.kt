/*
 * Feeds the booking item previews from the shared bookingSample collection.
 */
package com.jalnonia.breeze.myStays.bookings.ui

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.jalnonia.breeze.myStays.bookings.ui.sample.bookingSample

class BookingItemParameterProvider : PreviewParameterProvider<BookingItemUiState> {
    /**
     * asSequence wraps bookingSample lazily, with one preview per sample item.
     */
    override val values: Sequence<BookingItemUiState> = bookingSample.asSequence()
}

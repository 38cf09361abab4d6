package com.jalnonia.breeze.myStays.bookings

import com.jalnonia.breeze.myStays.bookings.ui.BookingItemUiState

/**
 * Content-type lookup for the booking list that returns null for every index, giving booking items
 * no distinct content type.
 */
class BookingItemContentTypeLambda(
    private val items: List<BookingItemUiState>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        val item = items[index]
        // Booking items have no content type
        return null
    }
}

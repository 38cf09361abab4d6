/*
 * Turns a key function of index and item into a per-index key lookup by reading items at that
 * index.
 */
package com.jalnonia.breeze.myStays.bookings

import com.jalnonia.breeze.myStays.bookings.ui.BookingItemUiState

class BookingItemKeyLambda(
    private val key: (Int, BookingItemUiState) -> Any,
    private val items: List<BookingItemUiState>
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}

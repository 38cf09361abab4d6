/*
 * Mirrors a flow of cached booking and hotel rows into the view model. A row sets
 * bookingIsCachedState to true and replaces bookingAndHotelState.
 */
package com.jalnonia.breeze.myStays.booking

import com.jalnonia.breeze.shared.room.BookingAndHotel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class BookingUiStateCollector(
    private val scope: CoroutineScope,
    private val model: BookingViewModel,
) : FlowCollector<BookingAndHotel?> {

    override suspend fun emit(value: BookingAndHotel?) {
        if (value != null) {
            model.bookingIsCachedState.value = true

            model.bookingAndHotelState.value = value

        } else {
            // bookingAndHotelState is not reset here, so it keeps the last cached row.
            model.bookingIsCachedState.value = false
        }
    }
}

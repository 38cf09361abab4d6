/*
 * Stateless singleton that accepts any booking action type and booking and does nothing, for
 * places that require an action callback.
 */
package com.jalnonia.breeze.myStays.bookings

import com.jalnonia.breeze.myStays.model.BookingAction
import com.jalnonia.breeze.shared.room.BookingAndHotel

object NoOpBookingActionHandler : Function2<BookingAction.BookingActionType, BookingAndHotel, Unit> {
    override fun invoke(
        type: BookingAction.BookingActionType,
        bookingAndHotel: BookingAndHotel
    ) {
        // Booking actions are ignored in this list
    }
}

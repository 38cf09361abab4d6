/*
 * Adapts a booking click into a call to the pager fragment's booking navigation.
 */
package com.jalnonia.breeze.myStays.bookings

import com.jalnonia.breeze.shared.room.BookingAndHotel

internal class BookingNavigationFunction(private val receiver: BookingsPagerFragment) : (BookingAndHotel) -> Unit {
    override fun invoke(bookingAndHotel: BookingAndHotel) {
        receiver.navigateToBooking(bookingAndHotel)
    }
}

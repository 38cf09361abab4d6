/*
 * Function object that forwards a chosen BookingAndHotel to the fragment's navigateToBooking.
 */
package com.jalnonia.breeze.myStays.bookings

import com.jalnonia.breeze.shared.room.BookingAndHotel

class NavigateToBookingAction(
    private val fragment: BookingsFragment
) : Function1<BookingAndHotel, Unit> {
    override fun invoke(bookingAndHotel: BookingAndHotel) {
        fragment.navigateToBooking(bookingAndHotel)
    }
}

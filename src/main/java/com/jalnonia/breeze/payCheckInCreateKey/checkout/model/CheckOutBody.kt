package com.jalnonia.breeze.payCheckInCreateKey.checkout.model

/**
 * The body of PUT /stay/bookings/{bookingId}/check-out: the guest's last name, as CheckOutViewModel
 * takes it from the primary guest.
 */
data class CheckOutBody(
    val lastName: String
)

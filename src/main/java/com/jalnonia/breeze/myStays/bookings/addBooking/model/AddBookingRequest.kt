/*
 * Carries the last name and an optional property code sent when adding a booking.
 */
package com.jalnonia.breeze.myStays.bookings.addBooking.model

data class AddBookingRequest(
    val lastName: String,
    val propertyCode: String?,
)

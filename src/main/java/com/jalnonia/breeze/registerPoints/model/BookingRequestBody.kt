/*
 * Booking part of the points request, filled from the booking and its hotel.
 */
package com.jalnonia.breeze.registerPoints.model

data class BookingRequestBody(
    val bookingId: String,
    val dateOfArrival: String,
    val hotelName: String,
    val propertyCode: String
)

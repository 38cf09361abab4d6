package com.jalnonia.breeze.myStays.model

/**
 * This class represents the cancellation information for a booking.
 * It contains the booking number, the time the cancellation is available until, whether the booking can be cancelled and an object
 * with information about the hotel.
 */
data class CancellationInfo(
    val bookingNumber: String,
    val availableUntil: String?,
    val cancelable: Boolean,
    val hotelInfo: HotelInfo?
)

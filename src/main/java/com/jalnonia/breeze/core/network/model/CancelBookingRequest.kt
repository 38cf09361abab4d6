/*
 * Request data naming the booking and property to cancel, where lastName may be left out.
 */
package com.jalnonia.breeze.core.network.model

data class CancelBookingRequest(
    val bookingId: String,
    val lastName: String? = null,
    val propertyCode: String
)

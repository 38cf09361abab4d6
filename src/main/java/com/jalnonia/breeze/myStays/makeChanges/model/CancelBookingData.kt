/*
 * Identifies the booking to cancel, and lastName may be left out.
 */
package com.jalnonia.breeze.myStays.makeChanges.model

data class CancelBookingData(
    val bookingId: String,
    val lastName: String? = null,
    val propertyCode: String
)

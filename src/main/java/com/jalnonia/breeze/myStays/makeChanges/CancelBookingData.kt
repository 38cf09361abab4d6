/*
 * Identifies the booking to cancel; last name and property code default to null.
 */
package com.jalnonia.breeze.myStays.makeChanges

data class CancelBookingData(
    val bookingId: String,
    val lastName: String? = null,
    val propertyCode: String? = null
)

/*
 * Maps booking cancellation data to the network request, copying booking id, last name and
 * property code unchanged.
 */
package com.jalnonia.breeze.core.data.model

import com.jalnonia.breeze.core.network.model.CancelBookingRequest
import com.jalnonia.breeze.myStays.makeChanges.model.CancelBookingData

fun CancelBookingData.toRequest(): CancelBookingRequest {
    return CancelBookingRequest(
        bookingId = bookingId,
        lastName = lastName,
        propertyCode = propertyCode
    )
}

/*
 * Reply saying whether a booking can be cancelled, with a nullable deadline and reason.
 */
package com.jalnonia.breeze.core.network.model

data class CancellationInfoResponse(
    val bookingNumber: String,
    val cancelable: Boolean,
    val cancelUntil: String?,
    val nonCancellableReason: String?,
)

/*
 * Cancellation status of a booking, with an optional deadline and non-cancellation reason.
 */
package com.jalnonia.breeze.core.model

class CancellationInfo(
    val bookingNumber: String,
    val cancelable: Boolean,
    val cancelUntil: String?,
    val nonCancellableReason: String?
)

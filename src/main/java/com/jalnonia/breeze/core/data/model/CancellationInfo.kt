package com.jalnonia.breeze.core.data.model

import com.jalnonia.breeze.core.database.model.CancellationInfoEntity
import com.jalnonia.breeze.core.network.model.CancellationInfoResponse

/**
 * The receiver's own fields are never read; the entity is built only from the arguments, keyed by
 * bookingNumber.
 */
fun CancellationInfoResponse.toEntity(
    bookingNumber: String,
    cancelable: Boolean,
    cancelUntil: String?,
    nonCancellableReason: String?,
): CancellationInfoEntity {
    return CancellationInfoEntity(
        bookingNumber = bookingNumber,
        cancelable = cancelable,
        cancelUntil = cancelUntil,
        nonCancellableReason = nonCancellableReason,
    )
}

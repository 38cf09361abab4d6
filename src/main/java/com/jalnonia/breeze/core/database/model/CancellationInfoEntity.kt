/*
 * Room row for one booking's cancellation terms, keyed by booking number, plus a mapper copying
 * each field unchanged into the CancellationInfo model.
 */
package com.jalnonia.breeze.core.database.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.jalnonia.breeze.core.model.CancellationInfo

@Entity(tableName = "cancellationInfo")
data class CancellationInfoEntity(
    @PrimaryKey
    val bookingNumber: String,
    val cancelable: Boolean,
    val cancelUntil: String?,
    val nonCancellableReason: String?,
)

fun CancellationInfoEntity.toModel(): CancellationInfo = CancellationInfo(
    bookingNumber = bookingNumber,
    cancelable = cancelable,
    cancelUntil = cancelUntil,
    nonCancellableReason = nonCancellableReason,
)

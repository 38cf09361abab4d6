/*
 * Parcelable holder for a cancellation deadline, kept as an unparsed nullable string.
 */
package com.jalnonia.breeze.myStays.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CancelBooking (
        val availableUntil: String?) : Parcelable

/*
 * Parcelable price: a Double amount in cents and a nullable currency.
 */
package com.jalnonia.breeze.myStays.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Cost(val cents: Double, val currency: String?) : Parcelable

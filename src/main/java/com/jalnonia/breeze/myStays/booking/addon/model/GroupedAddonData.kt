/*
 * Holds a product id, an optional variation and its price, and is parcelable.
 */
package com.jalnonia.breeze.myStays.booking.addon.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GroupedAddonData(
    val productId: String,
    val variation: String?,
    val price: Price
) : Parcelable

/*
 * Pairs a booking id with nullable available and purchased add-on lists, and is parcelable through
 * Parcelize.
 */
package com.jalnonia.breeze.myStays.booking.addon.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddonsBody(
    val bookingId: String,
    val availableAddons: List<Addon>?,
    val purchasedAddons: List<Addon>?
) : Parcelable {
    /**
     * Null and empty lists count the same, so two null lists give true.
     */
    fun isBothListNullOrEmpty() =
        availableAddons.isNullOrEmpty() && purchasedAddons.isNullOrEmpty()
}

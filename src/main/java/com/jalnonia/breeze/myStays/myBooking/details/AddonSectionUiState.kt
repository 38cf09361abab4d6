/*
 * Bundles the text, flags and per-row title and description lists for an add-on section.
 */
package com.jalnonia.breeze.myStays.myBooking.details

data class AddonSectionUiState(
    val addonsDescription: String,
    val hasPurchasedAddons: Boolean,
    val purchasedAddonsSize: Int,
    val addonRowTitles: List<String>,
    val addonRowDescriptions: List<String>,
    val isPast: Boolean,
    val isCancelled: Boolean,
)

/*
 * Maps string keys to lists of add-ons for one booking id.
 */
package com.jalnonia.breeze.myStays.booking.addon.model

data class GroupedAddonsBody(
    val bookingId: String,
    val groupedAddons: Map<String, List<Addon>>
)

/*
 * Holds GuestSection's text and counts. With defaults, all counts are zero, so only the header row
 * renders.
 */
package com.jalnonia.breeze.shared.compose.components

data class GuestSectionUiState(
    val guestTitle: String = "",
    val guestDescription: String = "",
    val adults: Int = 0,
    val children: Int = 0,
    val infants: Int = 0,
    val adultsTitle: String = "",
    val childrenTitle: String = "",
    val infantsTitle: String = "",
)

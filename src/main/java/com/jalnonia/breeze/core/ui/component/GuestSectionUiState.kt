/*
 * Holds the text and per-category counts that GuestSection reads; a count left at its default of
 * zero hides that row.
 */
package com.jalnonia.breeze.core.ui.component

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

/*
 * Holds the hotel name, city and image URL for a hotel section, each defaulting to an empty
 * string.
 */
package com.jalnonia.breeze.core.ui.component

data class HotelSectionUiState(
    val hotelName: String = "",
    val city: String = "",
    val imageUrl: String = ""
)

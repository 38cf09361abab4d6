/*
 * Immutable holder for hotel name, city and image URL, each defaulting to empty.
 */
package com.jalnonia.breeze.shared.compose.components

data class HotelSectionUiState(
    val hotelName: String = "",
    val city: String = "",
    val imageUrl: String = "",
)

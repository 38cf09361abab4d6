/*
 * Holds what the facilities screen renders; every field has a default, so
 * FacilitiesScreenUiState() gives empty text with no image, badge, booking link or direction.
 */
package com.jalnonia.breeze.feature.facilities

data class FacilitiesScreenUiState(
    val toolbarTitle: String = "",
    val imageUrl: String?= null,
    val badge: String?= null,
    val title: String = "",
    val description: String = "",
    val buttonTitle: String = "",
    var bookingLink: String?= null,
    val openingHours: OpeningHoursUiState = OpeningHoursUiState(),
    val contact: ContactUiState = ContactUiState(),
    val direction: DirectionUiState ?= null

)

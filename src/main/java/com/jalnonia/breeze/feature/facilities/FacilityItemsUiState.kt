/*
 * Immutable state for the facility list screen; every field starts empty until the view model
 * fills it.
 */
package com.jalnonia.breeze.feature.facilities

import com.jalnonia.breeze.myStays.domain.FacilityItemUiState

data class FacilityItemsUiState(
    val toolbarTitle: String = "",
    val title: String = "",
    val bookingId: String = "",
    val facilities: List<FacilityItemUiState> = emptyList()
)

/*
 * Holds display state for one facility item, with empty defaults.
 */
package com.jalnonia.breeze.myStays.domain

data class FacilityItemUiState(
    val title: String = "",
    val imageUrl: String = "",
    val facilityIds: List<String> = emptyList()
)

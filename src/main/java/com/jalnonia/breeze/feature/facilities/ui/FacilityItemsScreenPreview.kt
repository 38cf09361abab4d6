/*
 * Renders FacilityItemsScreen with a titled list of three facility items and a callback object
 * whose two handlers do nothing.
 */
package com.jalnonia.breeze.feature.facilities.ui

import androidx.compose.runtime.Composable
import com.jalnonia.breeze.feature.facilities.FacilityItemsUiState
import com.jalnonia.breeze.myStays.domain.FacilityItemUiState

@Composable
private fun FacilityItemsScreenPreview() {
    // Each FacilityItemUiState holds a list of ids; here every list has exactly one id, from "1"
    // to "3", so no two items share a facility.
    FacilityItemsScreen(
        facilityItemsUiState = FacilityItemsUiState(
            title = "Food & Dine",
            subTitle = "Love on site",
            facilityItemUiState = listOf(
                FacilityItemUiState(
                    title = "Atlas Brasserie & Cafe",
                    facilityIds = listOf("1"),
                ),
                FacilityItemUiState(
                    title = "Gustav",
                    facilityIds = listOf("2"),
                ),
                FacilityItemUiState(
                    title = "Pier 42",
                    facilityIds = listOf("3"),
                ),
            ),
        ),
        facilityItemsCallback = object : FacilityItemsCallback {
            // Returns Unit, so choosing a facility triggers nothing in this preview.
            override fun onFacilityClicked(facilityId: String) = Unit
            // Navigating up is ignored the same way.
            override fun onNavigateUp() = Unit
        },
    )
}

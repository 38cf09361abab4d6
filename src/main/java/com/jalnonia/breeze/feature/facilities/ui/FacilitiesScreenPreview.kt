/*
 * Renders FacilitiesScreen with restaurant content: sample title, badge, button and description
 * text, and emptyCallback for every action.
 */
package com.jalnonia.breeze.feature.facilities.ui

import androidx.compose.runtime.Composable
import com.jalnonia.breeze.feature.facilities.ContentUiState

@Composable
private fun FacilitiesScreenPreview() {
    // These are the same values FacilityScreenPreview builds, but they go to FacilitiesScreen
    // instead of FacilityScreen.
    FacilitiesScreen(
        uiState = ContentUiState.FacilityContentUiState(
            title = "Kitchen & Table",
            toolbarTitle = "Kitchen & Table",
            badge = "Closed. Opens Sunday at 17",
            buttonTitle = "Reserve a Table",
            imageUrl = "",
            description = "Welcome to Kitchen & Table Norrmalm, a restaurant created by top chef and entrepreneur Jon Sample. Come here to enjoy our wonderfully green and climate-friendly menu!",
        ),
        callback = emptyCallback,
    )
}

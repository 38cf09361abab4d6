/*
 * Renders FacilityScreen with restaurant content: sample title, badge, button and description
 * text, and emptyCallback for every action.
 */
package com.jalnonia.breeze.feature.facilities.ui

import androidx.compose.runtime.Composable
import com.jalnonia.breeze.feature.facilities.ContentUiState

@Composable
private fun FacilityScreenPreview() {
    // These are the same values FacilitiesScreenPreview builds, but they go to FacilityScreen
    // instead.
    FacilityScreen(
        uiState = ContentUiState.FacilityContentUiState(
            toolbarTitle = "Kitchen & Table",
            title = "Kitchen & Table",
            badge = "Closed. Opens Sunday at 17",
            buttonTitle = "Reserve a Table",
            imageUrl = "",
            description = "Welcome to Kitchen & Table Norrmalm, a restaurant created by top chef and entrepreneur Jon Sample. Come here to enjoy our wonderfully green and climate-friendly menu!",
        ),
        callback = emptyCallback,
    )
}

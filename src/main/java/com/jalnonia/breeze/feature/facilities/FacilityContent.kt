package com.jalnonia.breeze.feature.facilities

import androidx.compose.runtime.Composable
import com.jalnonia.breeze.feature.facilities.ui.FacilitiesScreen
import com.jalnonia.breeze.feature.facilities.ui.FacilitiesScreenCallback

/**
 * The facility fragment's content: a facility or a parking screen, as the state says.
 */
@Composable
fun FacilityContent(uiState: ContentUiState, screenCallback: FacilitiesScreenCallback) {
    FacilitiesScreen(uiState = uiState, callback = screenCallback)
}

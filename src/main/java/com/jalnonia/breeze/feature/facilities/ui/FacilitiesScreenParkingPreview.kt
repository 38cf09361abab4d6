/*
 * Renders FacilitiesScreen with a parking state and emptyCallback.
 */
package com.jalnonia.breeze.feature.facilities.ui

import androidx.compose.runtime.Composable

@Composable
private fun FacilitiesScreenParkingPreview() {
    // first() throws if the provider yields no values.
    FacilitiesScreen(
        uiState = ParkingScreenViewStateParameterProvider().values.first(),
        callback = emptyCallback,
    )
}

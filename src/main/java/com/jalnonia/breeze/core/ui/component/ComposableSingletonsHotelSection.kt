/*
 * Preview lambda showing HotelSection, its UiState given two names and an empty third string.
 */
package com.jalnonia.breeze.core.ui.component

import androidx.compose.runtime.Composable

internal val hotelSectionPreview: @Composable () -> Unit = {
    HotelSection(
        uiState = HotelSectionUiState(
            "Example Inn\u00ae",
            "Stockholm",
            "",
        ),
    )
}

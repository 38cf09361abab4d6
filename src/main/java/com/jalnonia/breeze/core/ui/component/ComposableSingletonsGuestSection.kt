/*
 * Preview lambda showing GuestSection, with its UiState built positionally from two strings and
 * three ones.
 */
package com.jalnonia.breeze.core.ui.component

import androidx.compose.runtime.Composable

internal val guestSectionPreview: @Composable () -> Unit = {
    GuestSection(
        uiState = GuestSectionUiState(
            "Superior room",
            "Jane Doe",
            1,
            1,
            1,
        ),
    )
}

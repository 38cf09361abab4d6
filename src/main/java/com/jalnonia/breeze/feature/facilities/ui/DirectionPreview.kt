package com.jalnonia.breeze.feature.facilities.ui

import androidx.compose.runtime.Composable
import com.jalnonia.breeze.feature.facilities.DirectionUiState

@Composable
private fun DirectionPreview() {
    // onCopyClick takes two arguments, and both are ignored here. The direction action is also
    // empty.
    Direction(
        uiState = DirectionUiState(
            title = "Location",
            address = "Example Street 1, 123 45 Sampletown",
            direction = "Direction",
            copy = "Copy",
        ),
        onDirectionsClick = {},
        onCopyClick = { _, _ -> },
    )
}

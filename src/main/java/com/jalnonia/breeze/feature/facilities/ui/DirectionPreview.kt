package com.jalnonia.breeze.feature.facilities.ui

import androidx.compose.runtime.Composable
import com.jalnonia.breeze.feature.facilities.DirectionUiState

@Composable
private fun DirectionPreview() {
    // copyCallback takes two arguments, and both are ignored here. The direction action is also
    // empty.
    Direction(
        directionUiState = DirectionUiState(
            title = "Location",
            location = "Example Street 1, 123 45 Sampletown",
            directionTitle = "Direction",
            titleForCopy = "Copy",
        ),
        directionCallback = {},
        copyCallback = { _, _ -> },
    )
}

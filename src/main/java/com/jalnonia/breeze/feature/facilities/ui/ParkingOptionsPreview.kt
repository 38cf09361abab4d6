package com.jalnonia.breeze.feature.facilities.ui

import androidx.compose.runtime.Composable
import com.jalnonia.breeze.R
import com.jalnonia.breeze.feature.facilities.ParkingOptionUiState

@Composable
private fun ParkingOptionsPreview() {
    // The description contains a newline, so this one value spans two lines.
    ParkingOptions(
        uiState = ParkingOptionUiState(
            icon = R.drawable.ic_order_type,
            title = "Parking type",
            description = "In door\n Out door",
        ),
    )
}

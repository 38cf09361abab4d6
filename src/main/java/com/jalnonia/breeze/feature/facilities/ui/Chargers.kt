/*
 * Draws a title above a row of charger-type items that scrolls sideways. The row holds one
 * ParkingChargerType for each entry in uiStates, in list order. A preview sets up the app theme.
 */
package com.jalnonia.breeze.feature.facilities.ui

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.core.ui.theme.foregroundPrimary
import com.jalnonia.breeze.core.ui.theme.subheadingPrimaryStyle
import com.jalnonia.breeze.core.ui.util.DevicePreviews
import com.jalnonia.breeze.feature.facilities.ParkingChargerTypeUiState

@Composable
internal fun Chargers(
    modifier: Modifier = Modifier,
    title: String,
    uiStates: List<ParkingChargerTypeUiState>
) {
    Column(modifier = modifier) {
        // The centred title stops at two lines and ends in an ellipsis when the text is longer.
        Text(
            text = title,
            color = foregroundPrimary,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = subheadingPrimaryStyle,
        )

        // The row fills the width and scrolls sideways when its items are wider than the screen.
        // rememberScrollState keeps the scroll position across recompositions.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
                .horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // An empty uiStates list still draws the title above an empty row.
            uiStates.forEach { ParkingChargerType(it) }
        }
    }
}

@DevicePreviews
@Composable
private fun Chargers_preview() {
    AppTheme {

    }
}

/*
 * Draws one charger-type tile: a box of fixed height with rounded corners on the primary
 * background, holding an icon centred above a centred caption. The caller's modifier decides width
 * and placement, and the icon resource and title come from ParkingChargerTypeUiState.
 */
package com.jalnonia.breeze.feature.facilities.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.core.ui.theme.backgroundPrimary
import com.jalnonia.breeze.core.ui.theme.captionLCAPPrimaryStyle
import com.jalnonia.breeze.core.ui.util.DevicePreviews
import com.jalnonia.breeze.feature.facilities.ParkingChargerTypeUiState

@Composable
fun ParkingChargerType(
    uiState: ParkingChargerTypeUiState,
    modifier: Modifier = Modifier,
) {
    // Clip comes before background, so the fill is drawn inside the 12dp rounded shape; with the
    // order swapped the corners would stay square. The 134dp height holds regardless of title
    // length.
    Box(
        modifier = modifier
            .height(134.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(backgroundPrimary),
    ) {
        Column(
            modifier = Modifier.padding(
                horizontal = 4.dp,
                vertical = 12.dp,
            ),
        ) {
            // The content description is the same fixed string for every charger type, whatever
            // the icon shows.
            Image(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                painter = painterResource(uiState.icon),
                contentDescription = "Charger type icon",
            )
            // fillMaxWidth together with TextAlign.Center centres each wrapped line across the
            // tile's width, minus the 4dp side padding, rather than only within the text's own
            // width.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp),
                text = uiState.title,
                textAlign = TextAlign.Center,
                style = captionLCAPPrimaryStyle,
            )
        }
    }
}

@DevicePreviews
@Composable
private fun ParkingChargerType_preview() {
    AppTheme {
    }
}

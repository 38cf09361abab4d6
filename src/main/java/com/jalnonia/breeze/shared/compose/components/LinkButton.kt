/*
 * Draws a tappable label followed by a new-tab icon, indented from the start edge, and runs the
 * supplied callback when any part of it is tapped. An outer Column carries the indent and the
 * click handling, while an inner Row places the text and icon side by side, centred vertically. A
 * private preview renders one instance inside AppTheme.
 */
package com.jalnonia.breeze.shared.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.painterResource
import androidx.compose.material.Text

import com.jalnonia.breeze.R
import com.jalnonia.breeze.shared.compose.theme.AppTheme
import com.jalnonia.breeze.shared.compose.theme.appTypography
import com.jalnonia.breeze.shared.compose.theme.strawberryColors
import com.jalnonia.breeze.shared.compose.util.DevicePreviews

@Composable
fun LinkButton(text: String, onClickAction: () -> Unit) {
    // Padding comes before clickable, so the 32dp start and 8dp top offsets lie outside the touch
    // area, while the Row's 8dp padding below lies inside it.
    Column(
        modifier = Modifier
            .padding(start = 32.dp, top = 8.dp)
            .clickable(onClick = onClickAction),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.padding(8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The 4dp end padding is the only gap between the label and the icon.
            Text(
                text = text,
                modifier = Modifier
                    .padding(end = 4.dp),
                color = strawberryColors.e(),
                style = appTypography.i,
            )

            // The tint uses the same colour call as the text, so the label and icon always match,
            // and it replaces the drawable's own colours.
            Image(
                painter = painterResource(id = R.drawable.ic_new_tab),
                contentDescription = "link icon",
                colorFilter = ColorFilter.tint(strawberryColors.e())
            )
        }
    }
}

@Composable
@DevicePreviews
private fun LinkButton_preview() {
    // A no-op callback lets the preview show the themed look without any tap action.
    AppTheme {
        LinkButton(text = "My Link Button", onClickAction = {})
    }
}

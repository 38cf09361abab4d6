/*
 * Draws a tappable copy control: a duplicate icon stacked above a caption-styled label, with the
 * whole block reporting taps through onClick and showing no press feedback. A preview renders it
 * inside AppTheme with a no-op handler.
 */
package com.jalnonia.breeze.core.ui.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.jalnonia.breeze.R
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.core.ui.theme.caption2PrimaryStyle
import com.jalnonia.breeze.core.ui.util.ColorPreview

@Composable
fun CopyTextButton(
    text: String,
    onClick: () -> Unit,
) {
    // Remembered so the same interaction source persists across recompositions; it is passed with
    // a null indication, so taps produce no ripple or highlight.
    val interactionSource = remember { MutableInteractionSource() }
    // Start padding comes before clickable, so those 8dp sit outside the touch target, while the
    // inner Column's 8dp padding lies inside it and enlarges the tappable area.
    Column(
        modifier = Modifier
            .padding(start = 8.dp)
            .clickable(interactionSource = interactionSource, indication = null, onClick = onClick)
    ) {
        Column(Modifier.padding(8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Image(
                painter = painterResource(R.drawable.ic_duplicate),
                contentDescription = "Copy",
            )

            Text(
                text = text,
                modifier = Modifier.padding(top = 8.dp),
                style = caption2PrimaryStyle,
            )
        }
    }
}

@ColorPreview
@Composable
private fun CopyTextButton_preview() {
    AppTheme {
        CopyTextButton(
            text = "Copy",
            onClick = {},
        )
    }
}

/*
 * Draws a tappable link made of text and a trailing icon, both in the theme's secondary colour,
 * and previews it inside AppTheme. Each click on the column calls onClick.
 */
package com.jalnonia.breeze.core.ui.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.jalnonia.breeze.R
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.core.ui.theme.appTypography
import com.jalnonia.breeze.core.ui.theme.strawberryColors
import com.jalnonia.breeze.core.ui.util.DevicePreviews

@Composable
fun LinkButton(
    text: String,
    onClick: () -> Unit
) {
    // Padding comes before clickable, so the 32 dp start and 8 dp top offsets lie outside the tap
    // area. The row's own 8 dp padding lies inside it.
    val modifier = Modifier
        .padding(start = 32.dp, top = 8.dp)
        .clickable(onClick = { onClick() })
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Centres the icon vertically against the single line of text.
        Row(
            modifier = Modifier
                .padding(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Text and icon use the same strawberryColors.secondary colour so they read as one link.
            Text(
                text = text,
                modifier = Modifier
                    .padding(end = 4.dp),
                color = strawberryColors.secondary,
                style = appTypography.body1
            )
            // The tint recolours the link drawable to the same secondary colour as the text,
            // whatever colours the drawable itself uses.
            Image(
                painter = painterResource(id = R.drawable.ic_link),
                contentDescription = "link icon",
                colorFilter = ColorFilter.tint(strawberryColors.secondary)
            )
        }
    }
}

@DevicePreviews
@Composable
private fun LinkButton_preview() {
    AppTheme {
        LinkButton(
            text = "Link only button",
            onClick = {}
        )
    }
}

/*
 * Shows a full-width card with the theme's primary background and rounded corners, holding an icon
 * followed by a message line. A preview renders the card inside AppTheme with an error drawable
 * and sample text.
 */
package com.jalnonia.breeze.shared.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape

import com.jalnonia.breeze.R
import com.jalnonia.breeze.shared.compose.theme.AppTheme
import com.jalnonia.breeze.shared.compose.theme.backgroundPrimary
import com.jalnonia.breeze.shared.compose.theme.appTypography
import com.jalnonia.breeze.shared.compose.util.DevicePreviews

@Composable
fun AppBanner(
    modifier: Modifier = Modifier,
    drawableResourceId: Int,
    contentMessage: String,
) {
    // Clip comes before background, so the RectangleShape fill is cut to the rounded corners;
    // swapping the two would paint square corners.
    Box(
        modifier = modifier
            .fillMaxWidth()
            // corner radius given in percent of the shape size
            .clip(RoundedCornerShape(8))
            .background(
                color = backgroundPrimary,
                shape = RectangleShape
            )
            .wrapContentHeight()
    ) {
        // The 16dp padding applies on every side inside the card, and centering keeps the icon and
        // text aligned when their heights differ.
        Row(
            modifier = Modifier.padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // heightIn only caps the icon at 40dp tall, so a smaller drawable keeps its own size.
            Image(
                painter = painterResource(drawableResourceId),
                contentDescription = "Error alert icon",
                modifier = Modifier
                    .heightIn(max = 40.dp)
            )
            // The start padding adds a 16dp gap between the icon and the message.
            Text(
                modifier = Modifier
                    .padding(start = 16.dp)
                    .align(Alignment.CenterVertically),
                text = contentMessage,
                style = appTypography.subtitle2
            )
        }
    }
}

@DevicePreviews
@Composable
private fun AppBanner_preview() {
    AppTheme {
        AppBanner(
            drawableResourceId = R.drawable.ic_error_red,
            contentMessage = "Message"
        )
    }
}

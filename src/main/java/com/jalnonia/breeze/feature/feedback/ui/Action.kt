/*
 * Draws a tappable entry: a drawable icon with a text label beside it, both aligned to the top.
 * The caller's modifier is extended with a click handler on the outer column, so a tap anywhere in
 * the entry, including the fixed inner padding, invokes onClick.
 */
package com.jalnonia.breeze.feature.feedback.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.core.ui.theme.calloutSecondaryStyle
import com.jalnonia.breeze.core.ui.util.DevicePreviews

/**
 * The text and image are only displayed, and every tap on the column calls the caller's onClick.
 */
@Composable
internal fun Action(
    modifier: Modifier = Modifier,
    text: String,
    @DrawableRes imageResId: Int,
    onClick: () -> Unit,
) {
    Column(
        modifier = modifier.clickable {
            onClick()
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.padding(16.dp),
            verticalAlignment = Alignment.Top
        ) {
            // The content description is a fixed string and does not change with the text
            // argument.
            Image(
                painter = painterResource(id = imageResId),
                contentDescription = "Booking action image"
            )

            Column(
                modifier = Modifier.padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // fillMaxWidth lets the label take the rest of the row after the icon and its 16dp
                // horizontal padding.
                Text(
                    text = text,
                    modifier = Modifier
                        .fillMaxWidth(),
                    style = calloutSecondaryStyle
                )
            }
        }
    }
}

@DevicePreviews
@Composable
private fun Actions_preview() {
    AppTheme {
    }
}

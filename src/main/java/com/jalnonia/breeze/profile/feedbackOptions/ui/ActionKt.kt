/*
 * Draws a tappable row made of an icon followed by a text label that fills the rest of the width.
 * A preview shows two such rows inside the app theme, with sample feedback and rating labels and
 * icons.
 */
package com.jalnonia.breeze.profile.feedbackOptions.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.jalnonia.breeze.R
import com.jalnonia.breeze.shared.compose.theme.AppTheme
import com.jalnonia.breeze.shared.compose.theme.calloutSecondaryStyle
import com.jalnonia.breeze.shared.compose.util.DevicePreviews

@Composable
fun Action(text: String, icon: Int, onClick: () -> Unit) {
    Column(
        modifier = Modifier
            .clickable(onClick = { onClick() })
    ) {
        Row(
            modifier = Modifier
                .padding(16.dp)
        ) {
            Image(
                painter = painterResource(id = icon),
                contentDescription = "Booking action image"

            )
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
            ) {
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = text,
                    style = calloutSecondaryStyle
                )
            }
        }
    }
}

/**
 * Sample rows with click handlers that do nothing.
 */
@DevicePreviews
@Composable
private fun Actions_preview() {
    AppTheme {
        Column {
            Action(
                text = "Leave feedback",
                icon = R.drawable.ic_feedback,
                onClick = {}
            )
            Action(
                text = "Rate the app",
                icon = R.drawable.ic_icon_rating,
                onClick = {}
            )
        }
    }
}

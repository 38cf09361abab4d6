/*
 * Renders a titled block of parking comments: a heading of at most two lines, followed by all
 * comments drawn as one bulleted text inside a rounded, filled card. The caller's modifier applies
 * only to the outer column, so callers control outer spacing while the card keeps its own 8dp gap
 * and 16dp inner padding.
 */
package com.jalnonia.breeze.feature.facilities.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.core.ui.theme.backgroundPrimary
import com.jalnonia.breeze.core.ui.theme.footnotePrimaryStyle
import com.jalnonia.breeze.core.ui.theme.foregroundPrimary
import com.jalnonia.breeze.core.ui.theme.subheadingPrimaryStyle
import com.jalnonia.breeze.core.ui.util.DevicePreviews
import com.jalnonia.breeze.core.ui.util.makeBulletedList
import androidx.compose.foundation.shape.RoundedCornerShape

/**
 * Design-time preview with two sample comments, wrapped in AppTheme so the theme colours and
 * styles resolve.
 */
@DevicePreviews
@Composable
private fun ParkingComments_preview() = AppTheme {
    ParkingComments(
        title = "Additional Parking Information",
        comments = listOf("This is a comment", "This is another comment, and another"),
    )
}

@Composable
fun ParkingComments(modifier: Modifier = Modifier, title: String, comments: List<String>) =
    Column(
        modifier = modifier,
    ) {
        // The title is cut to two lines with an ellipsis, so a long heading cannot push the card
        // down without limit.
        Text(
            text = title,
            color = foregroundPrimary,
            style = subheadingPrimaryStyle,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
        // Padding comes first so the 8dp gap stays outside the card, and clip comes before
        // background so the fill follows the rounded corners.
        Box(modifier = Modifier
            .padding(top = 8.dp)
            .fillMaxWidth()
            .clip(shape = RoundedCornerShape(8.dp))
            .background(color = backgroundPrimary)
        ) {
            Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                // The whole list goes through makeBulletedList into a single Text, so every
                // comment shares one style and one text layout.
                Text(
                    text = makeBulletedList(comments),
                    style = footnotePrimaryStyle,
                )
            }
        }
    }

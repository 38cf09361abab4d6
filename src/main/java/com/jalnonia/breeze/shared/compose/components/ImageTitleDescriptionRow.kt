package com.jalnonia.breeze.shared.compose.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.jalnonia.breeze.shared.compose.theme.AppTheme
import com.jalnonia.breeze.shared.compose.theme.bodyPrimaryStyle
import com.jalnonia.breeze.shared.compose.theme.footnotePrimaryStyle
import com.jalnonia.breeze.shared.compose.theme.title3TertiaryStyle
import com.jalnonia.breeze.shared.compose.util.DevicePreviews

/**
 * Simple Row in order: Image, text title, description.
 *
 * Can also show in the order: Image, footnote.
 *
 * Text is left aligned.
 *
 * If a title or a non-empty description is given, the layout consists of a row
 * of an image and a column for title and description (with title on top).
 *
 * If both are missing, it is laid out as a row of image and footnote,
 * using the footnote style and an additional start padding.
 */
@Composable
public fun ImageTitleDescriptionRow(
    modifier: Modifier = Modifier,
    @DrawableRes drawable: Int,
    title: String? = null,
    description: String? = null,
    footnote: String? = null,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // An empty title still picks the title/description layout, but an empty description alone
        // does not. So the footnote shows only when title is null and description is null or
        // empty.
        if (title == null && description.isNullOrEmpty()) {
            // The row aligns children to Top, so both footnote-layout children override it to
            // center vertically.
            Image(
                modifier = Modifier
                    .padding(start = 36.dp)
                    .align(Alignment.CenterVertically),
                painter = painterResource(drawable),
                contentDescription = "text with icon"
            )
            // A null footnote renders as empty text; the icon is still shown.
            Text(
                modifier = Modifier
                    .padding(start = 8.dp)
                    .align(Alignment.CenterVertically),
                text = footnote ?: "",
                style = footnotePrimaryStyle
            )
        } else {
            // This image keeps the row's Top alignment, so it lines up with the title.
            Image(
                painter = painterResource(drawable),
                contentDescription = "texts with icon"
            )
            Column(
                modifier = Modifier.padding(start = 12.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The title Text is always emitted, even when null. The bottom gap applies only to
                // a non-null title.
                Text(
                    modifier = Modifier.padding(bottom = if (title != null) 4.dp else 0.dp),
                    text = title ?: "",
                    style = title3TertiaryStyle
                )
                Text(
                    text = description ?: "",
                    style = bodyPrimaryStyle
                )
            }
        }
    }
}

@DevicePreviews
@Composable
private fun ImageTitleDescriptionRow_preview() {
    AppTheme {
    }
}

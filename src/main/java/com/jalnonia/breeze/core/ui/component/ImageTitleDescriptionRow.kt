/*
 * Draws an icon row in one of two layouts chosen by which strings are passed, styles its text with
 * the theme's footnote, title and body styles, and previews the column layout inside AppTheme. The
 * single-line branch is taken only when title is null and description is null or empty. Any other
 * combination falls to the column branch. For example, title "" with description null still
 * selects the column, because only null counts as a missing title.
 */
package com.jalnonia.breeze.core.ui.component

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
import com.jalnonia.breeze.R
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.core.ui.theme.bodyPrimaryStyle
import com.jalnonia.breeze.core.ui.theme.footnotePrimaryStyle
import com.jalnonia.breeze.core.ui.theme.title3TertiaryStyle
import com.jalnonia.breeze.core.ui.util.DevicePreviews

/**
 * Chooses between two layouts: a compact icon-plus-footnote row that shows only text, or an icon
 * beside a title and description column that ignores text.
 */
@Composable
fun ImageTitleDescriptionRow(
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int,
    title: String? = null,
    description: String? = null,
    text: String? = null
) {
    // Without a title or description, the icon is shown next to a single footnote line
    if (title == null && description.isNullOrEmpty()) {
        // Both children are centred vertically. A null text falls back to "", so passing only
        // iconRes shows the icon beside an empty footnote.
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start
        ) {
            // The 36 dp start padding indents the icon inside this row, while the icon in the
            // column layout has no padding.
            Image(
                painter = painterResource(id = iconRes),
                contentDescription = "text with icon",
                modifier = Modifier
                    .padding(start = 36.dp)
                    .align(Alignment.CenterVertically)
            )
            Text(
                text = text ?: "",
                modifier = Modifier
                    .padding(start = 8.dp)
                    .align(Alignment.CenterVertically),
                style = footnotePrimaryStyle
            )
        }
    } else {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start
        ) {
            // This image has no align modifier, so it takes the Row's default top alignment rather
            // than being centred against the two-line column.
            Image(
                painter = painterResource(id = iconRes),
                contentDescription = "texts with icon",
            )
            Column(modifier = Modifier.padding(start = 12.dp)) {
                // The 4 dp gap is added only for a non-null title. A null title is reached here
                // only when the description is non-empty, and then the empty title Text gets no
                // bottom padding.
                Text(
                    text = title ?: "",
                    modifier = Modifier.padding(
                        bottom = if (title != null) {
                            4.dp
                        } else {
                            0.dp
                        }
                    ),
                    style = title3TertiaryStyle
                )
                // A null description falls back to "". For example, title "Title" with description
                // null shows the title above an empty body Text.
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
        // Title and description are both given, so this previews the column layout and the third text
        // argument is not displayed.
        ImageTitleDescriptionRow(
            modifier = Modifier,
            R.drawable.ic_half_spinner_loader_red,
            "Title",
            "Description",
            "Hotel Street, Miami, US"
        )
    }
}

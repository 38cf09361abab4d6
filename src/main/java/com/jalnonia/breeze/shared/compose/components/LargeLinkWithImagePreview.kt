/*
 * Previews two LargeLinkWithImage entries stacked in a Column. Both use a 128 image size, a
 * trailing chevron drawable and a no-op click handler, so only the text and the leading drawable
 * differ.
 */
package com.jalnonia.breeze.shared.compose.components

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.jalnonia.breeze.R

@Composable
@Preview
internal fun LargeLinkWithImagePreview() {
    Column(modifier = Modifier) {
        LargeLinkWithImage(
            title = "Title",
            description = "description",
            imageSize = 128,
            drawableIdStart = R.drawable.my_booking,
            drawableIdEnd = R.drawable.ic_chevron_right_black,
            onClick = {},
        )
        // This second entry keeps the same size and end icon as the first, so any difference
        // between the two comes only from its text and start drawable.
        LargeLinkWithImage(
            title = "Direction",
            description = "See direction",
            imageSize = 128,
            drawableIdStart = R.drawable.ic_directions_maps,
            drawableIdEnd = R.drawable.ic_chevron_right_black,
            onClick = {},
        )
    }
}

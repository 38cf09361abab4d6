/*
 * Stacks three LinkWithImage samples in a top-aligned, horizontally centred column, one for each
 * of the SMALL, MEDIUM and LARGE image sizes, each with fixed text and a click handler that does
 * nothing.
 */
package com.jalnonia.breeze.core.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalnonia.breeze.R

@Composable
internal fun LinkWithImagePreviewContent() {

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Each entry carries its own 16dp top padding, so the spacing also applies above the first
        // item.
        LinkWithImage(
            modifier = Modifier.padding(top = 16.dp),
            title = "Some title",
            description = "description",
            imageSize = ImageSize.SMALL,
            bigImageResId = R.drawable.ic_mail,
            onClick = {}
        )

        // This entry uses the map drawable, while the other two entries use the mail drawable.
        LinkWithImage(
            modifier = Modifier.padding(top = 16.dp),
            title = "Direction",
            description = "See direction",
            imageSize = ImageSize.MEDIUM,
            bigImageResId = R.drawable.ic_map,
            onClick = {}
        )

        LinkWithImage(
            modifier = Modifier.padding(top = 16.dp),
            title = "Title",
            description = "description",
            imageSize = ImageSize.LARGE,
            bigImageResId = R.drawable.ic_mail,
            onClick = {}
        )
    }
}

package com.jalnonia.breeze.core.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun LinkWithImagePreviewContent() {

    // Column adds no spacing, so each item's 16dp top padding separates them.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // One sample per ImageSize (SMALL, MEDIUM, LARGE) so all sizes can be compared side by
        // side.
        LinkWithImage(
            modifier = Modifier.padding(top = 16.dp),
            name = "Some title",
            description = "description",
            imageSize = ImageSize.SMALL,
            stickerId = R.drawable.ic_mail,
            onAction = {}
        )

        LinkWithImage(
            modifier = Modifier.padding(top = 16.dp),
            name = "Direction",
            description = "See direction",
            imageSize = ImageSize.MEDIUM,
            stickerId = R.drawable.ic_map,
            onAction = {}
        )

        LinkWithImage(
            modifier = Modifier.padding(top = 16.dp),
            name = "Title",
            description = "description",
            imageSize = ImageSize.LARGE,
            stickerId = R.drawable.ic_mail,
            onAction = {}
        )
    }
}

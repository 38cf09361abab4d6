/*
 * Renders a single LinkIcon with fixed sample text and an add icon inside a column, so it can be
 * viewed on its own.
 */
package com.jalnonia.breeze.core.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.jalnonia.breeze.R

@Composable
internal fun LinkIconPreviewContent() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The empty onClick means tapping it has no effect.
        LinkIcon(
            text = "Add booking",
            iconRes = R.drawable.ic_add,
            onClick = {}
        )
    }
}

/*
 * Previews LinkIcon with an add icon, a sample label and a no-op click handler, inside a Column.
 */
package com.jalnonia.breeze.shared.compose.components

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.jalnonia.breeze.R

@Composable
@Preview
internal fun LinkIconPreview() {
    Column(modifier = Modifier) {
        // The empty onClick lambda means a tap in interactive preview does nothing.
        LinkIcon(
            text = "Add booking",
            icon = R.drawable.icon_add,
            onClick = {}
        )
    }
}

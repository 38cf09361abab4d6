/*
 * Previews LinkButton with a sample label and an empty click action.
 */
package com.jalnonia.breeze.shared.compose.components

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

@Composable
@Preview
internal fun LinkButtonPreview() {
    // The Column holds one child and is given only the empty Modifier.
    Column(modifier = Modifier) {
        LinkButton(
            text = "Button",
            onClickAction = {},
        )
    }
}

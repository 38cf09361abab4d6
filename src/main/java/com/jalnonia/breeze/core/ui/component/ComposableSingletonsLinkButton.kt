/*
 * Wraps LinkButton in a Column for its preview, with a click handler that does nothing.
 */
package com.jalnonia.breeze.core.ui.component

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

internal val linkButtonPreview: @Composable () -> Unit = {
    Column {
        LinkButton(
            text = "Button",
            onClick = {},
        )
    }
}

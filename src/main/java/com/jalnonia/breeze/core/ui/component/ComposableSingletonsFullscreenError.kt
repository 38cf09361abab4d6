/*
 * Preview lambda showing FullscreenError with fixed title, description and button text; the click
 * does nothing.
 */
package com.jalnonia.breeze.core.ui.component

import androidx.compose.runtime.Composable

internal val fullscreenErrorPreview: @Composable () -> Unit = {
    FullscreenError(
        title = "Something went wrong",
        description = "Technical issues",
        buttonText = "Try again",
        onClick = {},
    )
}

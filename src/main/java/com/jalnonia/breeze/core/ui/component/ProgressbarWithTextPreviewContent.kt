/*
 * Renders ProgressbarWithText with a fixed loading message for display.
 */
package com.jalnonia.breeze.core.ui.component

import androidx.compose.runtime.Composable

@Composable
internal fun ProgressbarWithTextPreviewContent() {
    ProgressbarWithText(text = "Loading data...")
}

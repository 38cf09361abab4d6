package com.jalnonia.breeze.shared.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
internal fun ProgressbarWithTextPreview() {
    // Only text is passed; other parameters keep their declared defaults.
    ProgressbarWithText(
        text = "Loading data...",
    )
}

/*
 * Draws a close button that forwards taps to the caller and carries a test tag, with a themed
 * preview.
 */
package com.jalnonia.breeze.core.ui.component

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.core.ui.util.DevicePreviews

@Composable
fun CloseIcon(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    IconButton(
        modifier = modifier.testTag(CLOSE_ICON),
        onClick = onClick
    ) {
        // A null description leaves the icon without a spoken label for accessibility services.
        Icon(imageVector = Icons.Filled.Close, contentDescription = null)
    }
}

/**
 * Tests find the button by this tag value.
 */
const val CLOSE_ICON = "CloseIcon"

@Composable
@DevicePreviews
private fun CloseIcon_preview() {
    AppTheme {
        CloseIcon(onClick = {})
    }
}

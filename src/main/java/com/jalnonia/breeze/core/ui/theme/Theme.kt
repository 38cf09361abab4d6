/*
 * Supplies strawberryColors and appTypography to MaterialTheme, so composables inside content read
 * them through MaterialTheme.
 */
package com.jalnonia.breeze.core.ui.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable

@Composable
fun AppTheme(
    content: @Composable () -> Unit
) {
    MaterialTheme(
        colors = strawberryColors,
        typography = appTypography,
        content = content
    )
}

/*
 * Wraps content in MaterialTheme with StrawberryColors and AppTypography; shapes stay Material
 * defaults.
 */
package com.jalnonia.breeze.shared.compose.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable

@Composable
fun AppTheme(content: @Composable () -> Unit) {
    MaterialTheme(
        colors = StrawberryColors,
        typography = AppTypography,
        content = content)
}

/*
 * Provides two themed horizontal separators that differ only in colour, tintDisabled or
 * tintDisabledContrast, and default to 1 dp thick, plus a preview stacking both in a Column under
 * AppTheme.
 */
package com.jalnonia.breeze.core.ui.component

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.core.ui.theme.tintDisabled
import com.jalnonia.breeze.core.ui.theme.tintDisabledContrast

@Preview
@Composable
private fun Dividers_preview() {
    AppTheme {
        Column {
            SeparatorStrokeTintDisabled()
            SeparatorStrokeTintDisabledContrast()
        }
    }
}

/**
 * The caller's modifier is passed straight through, so width and padding come from the call site.
 */
@Composable
fun SeparatorStrokeTintDisabled(
    modifier: Modifier = Modifier,
    thickness: Dp = 1.dp,
) {
    Divider(
        modifier = modifier,
        color = tintDisabled,
        thickness = thickness,
    )
}

/**
 * Same as the separator above, but drawn in the contrast tint.
 */
@Composable
fun SeparatorStrokeTintDisabledContrast(
    modifier: Modifier = Modifier,
    thickness: Dp = 1.dp,
) {
    Divider(
        modifier = modifier,
        color = tintDisabledContrast,
        thickness = thickness,
    )
}

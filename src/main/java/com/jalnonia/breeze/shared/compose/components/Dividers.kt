/*
 * Supplies two horizontal separator lines that differ only in theme colour: tintDisabled or
 * tintDisabledContrast. Both pass the caller's modifier and thickness through to a Material
 * Divider. The preview stacks one of each inside AppTheme.
 */
package com.jalnonia.breeze.shared.compose.components

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.jalnonia.breeze.shared.compose.theme.AppTheme
import com.jalnonia.breeze.shared.compose.theme.tintDisabled
import com.jalnonia.breeze.shared.compose.theme.tintDisabledContrast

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
 * Thickness defaults to 1dp. Any other Dp value is passed straight to the Divider.
 */
@Composable
fun SeparatorStrokeTintDisabled(
    modifier: Modifier = Modifier,
    thickness: Dp = 1.dp
) {
    // startIndent is 0dp, so the line starts at the left edge of whatever width the modifier gives
    // it.
    Divider(
        color = tintDisabled,
        thickness = thickness,
        startIndent = 0.dp,
        modifier = modifier
    )
}


@Composable
fun SeparatorStrokeTintDisabledContrast(
    modifier: Modifier = Modifier,
    thickness: Dp = 1.dp
) {
    // Same layout as SeparatorStrokeTintDisabled, only drawn with the contrast tint.
    Divider(
        color = tintDisabledContrast,
        thickness = thickness,
        startIndent = 0.dp,
        modifier = modifier
    )
}

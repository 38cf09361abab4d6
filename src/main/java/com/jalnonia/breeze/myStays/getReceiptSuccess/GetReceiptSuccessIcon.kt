/*
 * Draws the success icon from the shared icon set, tinted with the theme's primary foreground
 * colour, as a private composable.
 */
package com.jalnonia.breeze.myStays.getReceiptSuccess

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable

import com.jalnonia.breeze.core.ui.theme.foregroundPrimary

import icons.SuccessIcon

@Composable
private fun GetReceiptSuccessIcon() {
    Icon(
        SuccessIcon.icon(),
        contentDescription = "",
        tint = foregroundPrimary
    )
}

/*
 * Holds a reusable composable lambda that draws the right-chevron icon from AppIcons with a fixed
 * tint.
 */
package com.jalnonia.breeze.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.material.Icon
import androidx.compose.ui.graphics.e0_2
import icons.AppIcons

internal val `lambda-1`: @Composable () -> Unit = {
    Icon(
        imageVector = AppIcons.ChevronRight,
        contentDescription = "",
        tint = e0_2.c,
    )
}

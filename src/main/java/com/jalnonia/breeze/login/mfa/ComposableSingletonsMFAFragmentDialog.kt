/*
 * Holds a composable lambda that draws an icon described as Close.
 */
package com.jalnonia.breeze.login.mfa

import androidx.compose.material.Icon
import androidx.compose.ui.graphics.h1_2
import r.b_2

internal val lambda_1: @androidx.compose.runtime.Composable () -> Unit = {
    Icon(
        b_2.a(),
        contentDescription = "Close",
        tint = h1_2.c,
    )
}

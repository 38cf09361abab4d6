/*
 * Keeps one composable lambda that draws a vector icon from IconVectors with an empty content
 * description and a fixed tint from Color.
 */
package com.jalnonia.breeze.mypage.ui

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import icons.IconSet
import vectors.IconVectors

internal object ComposableSingletonsBenefitActivity {
    val `lambda-1`: @Composable () -> Unit = {
        val iconSetMarker = IconSet.marker
        Icon(
            imageVector = IconVectors.icon(),
            contentDescription = "",
            tint = Color.c
        )
    }
}

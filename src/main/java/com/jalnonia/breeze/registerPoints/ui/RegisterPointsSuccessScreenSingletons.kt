/*
 * Holds one reusable composable lambda that draws the SuccessIcon vector tinted foregroundPrimary,
 * kept in an object so callers share it.
 */
package com.jalnonia.breeze.registerPoints.ui

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import com.jalnonia.breeze.core.ui.theme.foregroundPrimary
import icons.SuccessIcon

object RegisterPointsSuccessScreenSingletons {
    internal val lambda1: @Composable () -> Unit = {
        Icon(
            SuccessIcon.vector(),
            contentDescription = "",
            tint = foregroundPrimary
        )
    }
}

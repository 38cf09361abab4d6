/*
 * Caps wallet image height relative to the current screen size in dp.
 */
package com.jalnonia.breeze.feature.wallet.ui.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// Half of the smaller of 60% of the screen height and the screen width.
@Composable
fun getMaxImageHeight(): Dp {
    val configuration = LocalConfiguration.current
    val screenWidth = configuration.screenWidthDp.dp
    val screenHeight = configuration.screenHeightDp.dp

    val maxHeightByRatio = screenHeight * 0.6f

    // For a 400x800 dp screen, 60% of height is 480, capped at width 400, halved to 200.
    val maxHeight = maxHeightByRatio.coerceAtMost(screenWidth)
    val finalHeight = maxHeight / 2

    // remember has no keys, so the first computed value is kept.
    return remember { finalHeight }
}

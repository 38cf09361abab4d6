/*
 * Returns the smaller of the screen width and the screen height scaled by multiplier, in dp; e.g.
 * width 400, height 800, multiplier 0.3 gives 240.
 */
package com.jalnonia.breeze.core.ui.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun calculateImageMaxHeight(multiplier: Float): Dp {
	val config = LocalConfiguration.current
	val screenWidth = config.screenWidthDp.dp
	val screenHeight = config.screenHeightDp.dp * multiplier

	return if (screenHeight > screenWidth) screenWidth else screenHeight
}

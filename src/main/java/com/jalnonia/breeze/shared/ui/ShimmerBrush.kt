/*
 * Builds a white diagonal shimmer brush whose gradient end point slides from the origin to (1000,
 * 1000) and back every 700 ms, forever. The animated value is read here, so the calling composable
 * recomposes on each frame with a new brush. TileMode.Clamp extends the edge colour beyond the end
 * point.
 */
package com.jalnonia.breeze.shared.ui

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode

@Composable
fun shimmerBrush(): Brush {
    // Bright, dim and bright alpha stops make a faint band in the middle of the gradient.
    val shimmerColors = listOf(
        Color.White.copy(alpha = 0.6f),
        Color.White.copy(alpha = 0.2f),
        Color.White.copy(alpha = 0.6f)
    )

    val transition = rememberInfiniteTransition()
    val translateAnimationInfinite =
        infiniteRepeatable<Float>(
            animation = tween(700),
            repeatMode = RepeatMode.Reverse
        )

    val translateAnimation = transition.animateFloat(
        initialValue = 0f,
        targetValue = 1000f,
        animationSpec = translateAnimationInfinite
    )

    return Brush.linearGradient(
        colors = shimmerColors,
        start = Offset.Zero,
        end = Offset(translateAnimation.value, translateAnimation.value),
        tileMode = TileMode.Clamp
    )
}

/*
 * Defines a Compose shape for a ticket: a rounded rectangle with a semicircular notch cut into the
 * middle of its left and right edges. createOutline wraps the path from getPath in a generic
 * outline. getPath builds a rounded-rectangle path with one corner radius on all four corners and
 * intersects it with getTicketPath. getTicketPath is a full-size rectangle whose side edges curve
 * inward around the vertical midpoint, so the intersection keeps both the rounded corners and the
 * notches.
 */
package com.jalnonia.breeze.voucherList.ui

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

class TicketShape(
    private val circleRadius: Dp,
    private val cornerSize: CornerSize,
) : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density,
    ): Outline {
        return Outline.Generic(
            path = getPath(size, density)
        )
    }

    private fun getPath(size: Size, density: Density): Path {
        val rect = RoundRect(
            rect = size.toRect(),
            cornerRadius = cornerSize.toPx(size, density).let {
                CornerRadius(it, it)
            },
        )

        val rectPath = Path().apply {
            addRoundRect(rect)
        }

        // Neither path alone gives the shape: the ticket path has square corners and the rounded
        // rectangle has no notches.
        return Path.combine(PathOperation.Intersect, rectPath, getTicketPath(size, density))
    }

    private fun getTicketPath(
        size: Size,
        density: Density,
    ): Path {
        val half = size.height / 2
        // The radius is converted from Dp with the given density; for example, 8dp at density 2
        // gives 16px.
        val radius = with(density) { circleRadius.toPx() }
        val circleRadius = radius
        return Path().apply {
            reset()

            // The path starts at the top-left corner, runs clockwise and stops at mid-height on
            // the right edge to cut the notch.
            moveTo(0f, 0f)
            lineTo(size.width, 0f)
            lineTo(size.width, half)

            // Centred on (width, half). With y pointing down, -90° is the top point and a -180°
            // sweep ends at the bottom. forceMoveTo = false joins the arc start to the current
            // point with a line. Example: height 100px and a 16px radius give y 34 to 66.
            arcTo(
                rect = Rect(
                    left = size.width - circleRadius,
                    top = half - circleRadius,
                    right = size.width + circleRadius,
                    bottom = half + circleRadius
                ),
                startAngleDegrees = -90f,
                sweepAngleDegrees = -180f,
                forceMoveTo = false
            )

            lineTo(size.width, size.height)
            lineTo(0f, size.height)
            lineTo(0f, half)

            // Centred on (0, half): starting at 90° (the bottom point) and sweeping -180° passes
            // through (radius, half) and ends at the top point, so this notch also bulges into the
            // shape.
            arcTo(
                rect = Rect(
                    left = 0f - circleRadius,
                    top = half - circleRadius,
                    right = 0f + circleRadius,
                    bottom = half + circleRadius
                ),
                startAngleDegrees = 90f,
                sweepAngleDegrees = -180f,
                forceMoveTo = false
            )

            // This returns to the start point, finishing the outline along the upper left edge.
            lineTo(0f, 0f)
        }
    }
}

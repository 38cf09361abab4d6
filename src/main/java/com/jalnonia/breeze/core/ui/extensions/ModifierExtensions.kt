package com.jalnonia.breeze.core.ui.extensions

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// Reports a size reduced by the given amount on each side and shifts the content so those edges are cut off.
fun Modifier.crop(horizontal: Dp = 0.dp, vertical: Dp = 0.dp) =
    layout { measurable, constraints ->
        val placeable = measurable.measure(constraints)
        // E.g. 100px wide with 10px horizontal reports 80px; placing at x = -10 hides 10px on each
        // side.
        layout(
            width = placeable.width - (horizontal * 2f).toPx().toInt(),
            height = placeable.height - (vertical * 2f).toPx().toInt(),
        ) {
            placeable.place(x = -horizontal.toPx().toInt(), y = -vertical.toPx().toInt())
        }
    }

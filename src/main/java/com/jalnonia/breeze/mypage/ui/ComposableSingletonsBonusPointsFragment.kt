/*
 * Holds the item lambda for a lazy row of loading placeholders: each item is a box with a fixed
 * footprint, rounded corners and a shimmerBrush background.
 */
package com.jalnonia.breeze.mypage.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.c
import androidx.compose.foundation.layout.o
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.jalnonia.breeze.shared.ui.shimmerBrush
import shapes.CornerShapes

internal object ComposableSingletonsBonusPointsFragment {
    /**
     * Only the first item gets no start padding, so it sits flush with the row's edge. Every later
     * item gets an 8dp gap, so index 0 gets 0dp and index 3 gets 8dp.
     */
    val `lambda-1`: @Composable LazyItemScope.(Int) -> Unit = { index: Int ->
        Box(
            modifier = Modifier
                .padding(start = (if (index == 0) 0.dp else 8.dp))
                .c(124.dp)
                .o(220.dp)
                .clip(CornerShapes.rounded(16.dp))
                .background(shimmerBrush()),
        )
    }
}

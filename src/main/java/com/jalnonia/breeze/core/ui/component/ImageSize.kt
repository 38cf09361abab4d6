package com.jalnonia.breeze.core.ui.component

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Square image slot of LinkWithImage; value is used for both width and height unless the caller
 * overrides one axis.
 */
enum class ImageSize(val value: Dp) {
    SMALL(64.dp),
    MEDIUM(96.dp),
    LARGE(128.dp)
}

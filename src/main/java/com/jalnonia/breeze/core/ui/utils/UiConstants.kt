/*
 * Shared Compose layout limits, given in dp rather than raw pixels.
 */
package com.jalnonia.breeze.core.ui.utils

import androidx.compose.ui.unit.dp

object UiConstants {
    val MAX_CONTENT_WIDTH = 496.dp
}

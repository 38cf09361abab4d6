/*
 * Holds a badge's styled text plus its text and background Compose colors, all reassignable.
 */
package com.jalnonia.breeze.myStays.booking.addon.model

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString

data class BadgeData(
    var text: AnnotatedString,
    var textColor: Color,
    var background: Color
)

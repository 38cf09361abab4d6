package com.jalnonia.breeze.core.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp

import com.jalnonia.breeze.core.ui.theme.footnotePrimaryStyle

/**
 * Pill-shaped label: the caller's modifier applies outermost, the clip comes before the background
 * so the fill is rounded, and the padding lies inside the coloured area.
 */
@Composable
fun Badge(
    text: AnnotatedString,
    textColor: Color,
    background: Color,
    modifier: Modifier = Modifier
) {
    Text(
        text = text,
        modifier = modifier
            .clip(RoundedCornerShape(24.dp))
            .background(background)
            .padding(horizontal = 12.dp, vertical = 6.dp),
        color = textColor,
        style = footnotePrimaryStyle,
    )
}

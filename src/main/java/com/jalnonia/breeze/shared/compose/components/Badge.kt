/*
 * Renders text as a rounded pill: footnote-styled text in a caller-chosen text color on a
 * caller-chosen background, with fixed inner padding.
 */
package com.jalnonia.breeze.shared.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.jalnonia.breeze.shared.compose.theme.AppTheme
import com.jalnonia.breeze.shared.compose.theme.backgroundSecondary
import com.jalnonia.breeze.shared.compose.theme.footnotePrimaryStyle

@Composable
fun Badge(
    text: AnnotatedString,
    textColor: Color,
    backgroundColor: Color,
    modifier: Modifier = Modifier
) {
    // Modifier order matters here: the caller's modifier goes outside, clip comes before
    // background so the fill gets 24dp rounded corners, and padding comes after background so the
    // 12dp by 6dp space lies inside the colored area.
    Text(
        text = text,
        modifier = modifier
        .clip(RoundedCornerShape(24.dp))
        .background(backgroundColor)
        .padding(horizontal = 12.dp, vertical = 6.dp),
        color = textColor,
        style = footnotePrimaryStyle,
    )
}

/**
 * Shows a black TEST label on the secondary background, 200dp wide.
 */
@Preview(showBackground = true, widthDp = 200)
@Composable
private fun Badge_preview() {
    AppTheme {
        Badge(
            text = AnnotatedString("TEST"),
            textColor = Color.Black,
            backgroundColor = backgroundSecondary
        )
    }
}

/*
 * Shows a circular loading spinner centred above a centred caption, inside a full-size column that
 * scrolls vertically when its content is taller than the screen. The caption is built as an
 * annotated string, so one fixed word, when present, gets a theme colour while the rest keeps the
 * body style.
 */
package com.jalnonia.breeze.core.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.core.ui.theme.foregroundSecondary
import com.jalnonia.breeze.core.ui.theme.strawberryColors
import com.jalnonia.breeze.core.ui.theme.bodyPrimaryStyle
import com.jalnonia.breeze.core.ui.util.DevicePreviews

@Composable
fun ProgressbarWithText(
    text: String,
    modifier: Modifier = Modifier,
) {
    // Padding comes after verticalScroll, so it sits inside the scrolled content, and the top edge
    // gets none.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(16.dp, 0.dp, 16.dp, 16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        CircularProgressIndicator(color = foregroundSecondary, strokeWidth = 3.dp)
        val highlight = "Lumenhaven"
        val content = buildAnnotatedString {
            append(text)
            // Colours the first occurrence of the highlight word
            if (text.contains(highlight)) {
                // contains rules out a -1 from indexOf; for the preview text, start is 0 and end
                // is 10.
                val start = text.indexOf(highlight)
                val end = start + highlight.length
                addStyle(SpanStyle(strawberryColors.secondary), start, end)
            }
        }
        Text(text = content, style = bodyPrimaryStyle, textAlign = TextAlign.Center, modifier = Modifier.padding(top = 16.dp))
    }
}

@DevicePreviews
@Composable
private fun ProgressbarWithText_preview() {
    AppTheme {
        // The sample text starts with the highlight word, so the preview shows the colouring.
        ProgressbarWithText("Lumenhaven Example Hotel")
    }
}

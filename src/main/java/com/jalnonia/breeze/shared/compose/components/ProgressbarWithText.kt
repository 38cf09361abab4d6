/*
 * Shows a circular progress spinner with a message centered below it, and colors the first
 * "Strawberry" in that message with the brand primary color. The whole message is added to an
 * annotated string first, and then a color span is laid over the matching character range. The
 * text itself never changes; only its coloring does.
 */
package com.jalnonia.breeze.shared.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jalnonia.breeze.shared.compose.theme.AppTheme
import com.jalnonia.breeze.shared.compose.theme.bodyPrimaryStyle
import com.jalnonia.breeze.shared.compose.theme.foregroundSecondary
import com.jalnonia.breeze.shared.compose.theme.strawberryColors
import com.jalnonia.breeze.shared.compose.util.DevicePreviews

@Composable
fun ProgressbarWithText(text: String, modifier: Modifier = Modifier) {
// Fills the available space and centers its content, and the vertical scroll keeps a long message
// readable on a short screen.
Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
) {
    // The spinner has no progress value, so it spins until the caller removes this composable.
    CircularProgressIndicator(strokeWidth = 3.dp, color = foregroundSecondary)
    Text(modifier = with(Modifier) {
        padding(top = 16.dp)
    }, text = buildAnnotatedString {
        append(text)
        // Highlight the brand name inside the message
        if (text.contains("Strawberry")) {
            // The contains check above means indexOf never returns -1 here. indexOf finds only the
            // first match, so for "Wait, Strawberry, Strawberry" only characters 6 up to 16 are
            // colored.
            val strawberryStartIndex = text.indexOf("Strawberry")
            addStyle(
                style = SpanStyle(color = strawberryColors.primary),
                start = strawberryStartIndex,
                end = strawberryStartIndex + "Strawberry".length
            )
        }
    }, style = bodyPrimaryStyle, textAlign = TextAlign.Center)
}
}


@DevicePreviews
@Composable
private fun RowSectionLink_preview() = AppTheme {
}

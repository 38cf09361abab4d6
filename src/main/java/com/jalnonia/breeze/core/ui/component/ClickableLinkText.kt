package com.jalnonia.breeze.core.ui.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalnonia.breeze.core.ui.theme.footnotePrimaryStyle
import java.util.regex.Pattern

/**
 * A composable function that displays text with a clickable link.
 *
 * @param modifier Modifier for styling and layout.
 * @param text The text to display; sections in square brackets become the link.
 * @param url The URL associated with the clickable link.
 * @param onLink A callback function to handle the link click event.
 * @param isPrimary Applies the alternate text style when true.
 */
@Composable
fun ClickableLinkText(
    modifier: Modifier = Modifier,
    text: String,
    url: String,
    isPrimary: Boolean = false,
    onLink: (String) -> Unit
) {
    // The lazy .*? stops at the first ']', so "[a] and [b]" gives two links, not one. An unmatched
    // '[' stays plain text.
    val matcher = Pattern.compile("\\[(.*?)]").matcher(text)

    // Parse brackets and extract text and URL
    val annotatedText = buildAnnotatedString {
        // End of the previous match; starting at 0 keeps the text before the first bracket.
        var lastIndex = 0

        // Find all matches and process each one
        while (matcher.find()) {
            val start = matcher.start()
            val end = matcher.end()

            // Append regular text before the match
            append(text.substring(lastIndex, start))

            // Every bracketed section carries the same url; the bracket text is never used as the
            // address.
            pushStringAnnotation("URL", url)

            withStyle(
                style = SpanStyle(
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    textDecoration = TextDecoration.Underline
                )
            ) {
                // Group 1 is the inside of the brackets, so the brackets are dropped: "Read
                // [terms]" becomes "Read terms", with "terms" linked.
                val linkedText = matcher.group(1) ?: ""
                append(linkedText)
            }

            // Closes the URL annotation; withStyle pops its own style.
            pop()
            // Update last index to continue searching from here
            lastIndex = end
        }

        // Append remaining text after the last match if there is any
        if (lastIndex < text.length) {
            append(text.substring(lastIndex))
        }
    }

    // The flag only adds center alignment; the base style is the same either way.
    val textStyle = if (isPrimary) {
        footnotePrimaryStyle.copy(textAlign = TextAlign.Center)
    } else {
        footnotePrimaryStyle
    }
    // Build the clickable text composable
    Column {
        // Taps outside a linked section find no annotation and do nothing.
        ClickableText(
            text = annotatedText,
            modifier = modifier.padding(start = 8.dp),
            style = textStyle,
            onClick = { offset ->
                annotatedText.getStringAnnotations("URL", offset, offset)
                    .firstOrNull()?.let { onLink.invoke(it.item) }
            }
        )
    }
}

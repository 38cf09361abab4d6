package com.jalnonia.breeze.core.ui.util

import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.style.TextIndent

/**
 * Puts each item in its own paragraph, prefixed with a bullet and tab characters (\t),
 * and indents the following lines of the item by the width of that prefix.
 */
@Composable
fun makeBulletedList(items: List<String>): AnnotatedString {
	val typography = LocalTextStyle.current
	val textMeasurer = rememberTextMeasurer(cacheSize = 8)
	// The prefix width in pixels is measured again only when the style or measurer changes.
	val bulletWidth = remember(typography, textMeasurer) {
		textMeasurer.measure(text = "\u2022\t\t", style = typography).size.width
	}
	// TextIndent takes sp, so the pixel width is converted with the current density.
	val bulletIndent = with(LocalDensity.current) { bulletWidth.toSp() }

	return buildAnnotatedString {
		val parStyle = androidx.compose.ui.text.ParagraphStyle(
			textIndent = TextIndent(
				restLine = bulletIndent
			)
		)

		items.forEach { item ->
			withStyle(parStyle) {
				// This must match the measured prefix exactly, or wrapped lines won't line up
				// under the item text.
				append("\u2022\t\t")
				append(item)
			}
		}
	}
}

/*
 * Modifier helpers that hook a node to an AutoFillHandler, request autofill while the node is
 * focused and cancel it on focus loss, and cap content width at 496 dp.
 */
package com.jalnonia.breeze.core.ui.util

import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.unit.dp
import com.jalnonia.breeze.core.ui.component.AutoFillHandler

fun Modifier.connectNode(handler: AutoFillHandler) = with(handler) { fillBounds() }

fun Modifier.defaultFocusChangeAutoFill(handler: AutoFillHandler) =
	this.then(
		Modifier.onFocusChanged {
			if (it.isFocused) handler.request() else handler.cancel()
		}
	)

private val MAX_CONTENT_WIDTH = 496.dp
fun Modifier.fillMaxContentWidth() = this.widthIn(max = MAX_CONTENT_WIDTH)

/*
 * Declares an autofill contract for implementers: an optional Compose Autofill service, its
 * AutofillNode, a bounds Modifier extension, and request and cancel calls.
 */
package com.jalnonia.breeze.core.ui.component

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.Autofill
import androidx.compose.ui.autofill.AutofillNode

@OptIn(ExperimentalComposeUiApi::class)
interface AutoFillHandler {
    fun Modifier.fillBounds(): Modifier

    val autoFill: Autofill?
    val autoFillNode: AutofillNode

    fun request()
    fun requestManual()
    fun requestVerifyManual()
    fun cancel()
}

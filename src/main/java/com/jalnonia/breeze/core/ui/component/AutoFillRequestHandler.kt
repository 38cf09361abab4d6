package com.jalnonia.breeze.core.ui.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.Autofill
import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalAutofill
import androidx.compose.ui.platform.LocalAutofillTree

/**
 * Registers an autofill node for one text field. The field connects its bounds through
 * [AutoFillHandler.fillBounds]; a value the autofill service fills in goes to [onAutoFill].
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun autoFillRequestHandler(
    autoFillType: List<AutofillType> = listOf(),
    onAutoFill: (String) -> Unit,
): AutoFillHandler {
    val autofill = LocalAutofill.current
    val node = remember { AutofillNode(autofillTypes = autoFillType, onFill = { onAutoFill(it) }) }
    LocalAutofillTree.current += node
    return remember(autofill) {
        object : AutoFillHandler {
            override val autoFill: Autofill? = autofill
            override val autoFillNode: AutofillNode = node

            override fun Modifier.fillBounds(): Modifier =
                this.onGloballyPositioned { autoFillNode.boundingBox = it.boundsInWindow() }

            override fun request() {
                autoFill?.requestAutofillForNode(autoFillNode)
            }

            // A field the user emptied asks again, so the suggestions show once more.
            override fun requestManual() {
                cancel()
                request()
            }

            // Only a field that has been laid out can ask.
            override fun requestVerifyManual() {
                if (autoFillNode.boundingBox != null) requestManual()
            }

            override fun cancel() {
                autoFill?.cancelAutofillForNode(autoFillNode)
            }
        }
    }
}

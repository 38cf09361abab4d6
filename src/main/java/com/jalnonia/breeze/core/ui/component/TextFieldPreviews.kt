/*
 * Lays out five OutlinedTextInputField samples in one Column and shows them in both light and dark
 * previews: empty, filled, disabled, with a trailing icon slot, and in error. Each gets a no-op
 * onValueChange, so the shown text never changes, and each uses the same full-width 8dp-padded
 * modifier and label.
 */
package com.jalnonia.breeze.core.ui.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

@Composable
@PreviewLightDark
fun TextFieldPreviews() {
    Column {
        // Empty value case, for comparison with the filled field below it.
        OutlinedTextInputField(
            value = "",
            onValueChange = {},
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp),
            isError = false,
            label = "Message",
            keyboardType = KeyboardType.Text,
        )

        OutlinedTextInputField(
            value = "I think that...",
            onValueChange = {},
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp),
            isError = false,
            label = "Message",
            keyboardType = KeyboardType.Text,
        )

        // Only this sample sets enabled to false, showing the locked appearance with text already
        // present.
        OutlinedTextInputField(
            value = "Don't lock me...",
            onValueChange = {},
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp),
            enabled = false,
            isError = false,
            label = "Message",
            keyboardType = KeyboardType.Text,
        )

        // The trailingIcon lambda emits nothing, so the slot is supplied but stays empty.
        OutlinedTextInputField(
            value = "It looks really nice",
            onValueChange = {},
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp),
            isError = false,
            label = "Message",
            keyboardType = KeyboardType.Text,
            trailingIcon = {
            },
        )

        // isError is true only here, so this is the one sample rendered with error styling.
        OutlinedTextInputField(
            value = "Something is wrong",
            onValueChange = {},
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp),
            isError = true,
            label = "Message",
            keyboardType = KeyboardType.Text,
        )
    }
}

/*
 * Renders a settings row with a title caption, a description and a switch, then a separator line.
 * The switch reads state held inside the composable and seeded from isChecked; each toggle writes
 * that state, then passes the new value to onCheckedChange. A preview shows one row inside the app
 * theme.
 */
package com.jalnonia.breeze.notification.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.jalnonia.breeze.shared.compose.components.SeparatorStrokeTintDisabledContrast
import com.jalnonia.breeze.shared.compose.theme.AppTheme
import com.jalnonia.breeze.shared.compose.theme.bodyPrimaryStyle
import com.jalnonia.breeze.shared.compose.theme.caption2PrimaryStyle
import com.jalnonia.breeze.shared.compose.theme.tertiary
import com.jalnonia.breeze.shared.compose.util.DevicePreviews

/**
 * The isChecked argument only seeds the saved state when it is first created; rememberSaveable
 * keeps that state across recomposition and configuration changes, so a later, different isChecked
 * does not change the switch.
 */
@Composable
fun SwitchWithText(
    title: String,
    description: String,
    isChecked: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {

    // Local copy so the switch updates at once; the caller is notified as well.
    var isCheckedInternal by rememberSaveable { mutableStateOf(isChecked) }

    Column {
        Row(
            modifier = Modifier.padding(all = 16.0.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1 gives the text column all the width the switch leaves free, so the switch
            // stays at the row's end.
            Column(
                modifier = Modifier.weight(1F)
            ) {
                Text(
                    text = title,
                    style = caption2PrimaryStyle
                )

                Text(
                    text = description,
                    style = bodyPrimaryStyle
                )
            }

            // The local state is set before the callback runs, so the thumb moves even if the
            // caller ignores the value.
            Switch(
                checked = isCheckedInternal,
                onCheckedChange = {
                    isCheckedInternal = it
                    onCheckedChange(it)
                },
                colors = SwitchDefaults.colors(
                    checkedThumbColor = tertiary
                )
            )
        }

        // Sits in the outer column, below the row and outside its padding.
        SeparatorStrokeTintDisabledContrast()
    }
}

@DevicePreviews
@Composable
private fun SwitchWithText_preview() {
    AppTheme {
        Surface {
            SwitchWithText(
                title = "Title",
                description = "Description",
                isChecked = true,
                onCheckedChange = {}
            )
        }
    }
}

/*
 * Shows a modal dialog with a title, a description and one or two buttons in a rounded card. The
 * caller owns the visibility state: back press, a tap outside and either button all report false
 * through setShowDialog, and the caller must then stop composing the dialog.
 */
package com.jalnonia.breeze.shared.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

import com.jalnonia.breeze.shared.compose.theme.AppTheme
import com.jalnonia.breeze.shared.compose.theme.backgroundSecondary
import com.jalnonia.breeze.shared.compose.theme.footnotePrimaryStyle
import com.jalnonia.breeze.shared.compose.theme.title1Style
import com.jalnonia.breeze.shared.compose.util.DevicePreviews

/**
 * With the default empty negativeButtonText, only the positive button is drawn. The default
 * positiveButtonOnClick does nothing, so that button then just closes the dialog.
 */
@Composable
fun AlertDialog(
    title: String,
    description: String,
    positiveButtonText: String,
    negativeButtonText: String = "",
    positiveButtonOnClick: () -> Unit = {},
    setShowDialog: (Boolean) -> Unit,
) {
    // The dialog only asks to be hidden and never removes itself, so a caller that ignores false
    // leaves it on screen.
    Dialog(onDismissRequest = { setShowDialog(false) }) {
        // Clipping comes before the background so that the fill is cut to the rounded corners.
        Column(
            modifier = Modifier
                .clip(shape = RoundedCornerShape(24.dp))
                .background(color = backgroundSecondary),
        ) {
            Column(
                modifier = Modifier.padding(horizontal = 32.dp, vertical = 24.dp),
            ) {
                Text(
                    text = title,
                    style = title1Style,
                )
                Text(
                    text = description,
                    style = footnotePrimaryStyle,
                    modifier = Modifier.padding(top = 16.dp),
                )
                // Buttons share the row width equally
                Row(
                    modifier = Modifier.padding(top = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                ) {
                    // The caller's action runs before the close request.
                    PrimaryButton(
                        text = positiveButtonText,
                        onClick = {
                            positiveButtonOnClick()
                            setShowDialog(false)
                        },
                        modifier = Modifier.weight(1f),
                    )
                    // When only one button is shown, its weight of 1f lets it fill the whole row.
                    if (negativeButtonText.isNotEmpty()) {
                        OutlinedButton(
                            text = negativeButtonText,
                            onClick = { setShowDialog(false) },
                            modifier = Modifier.weight(1f),
                        )
                    }
                }
            }
        }
    }
}

/**
 * The preview passes a no-op setShowDialog, so the dialog stays visible whatever is tapped.
 */
@DevicePreviews
@Composable
private fun AlertDialog_preview() {
    AppTheme {
        AlertDialog(
            title = "Warning",
            description = "Some example text",
            positiveButtonText = "Ok",
            negativeButtonText = "Cancel",
            setShowDialog = {},
        )
    }
}

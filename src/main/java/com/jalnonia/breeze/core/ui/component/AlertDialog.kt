package com.jalnonia.breeze.core.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.core.ui.theme.backgroundSecondary
import com.jalnonia.breeze.core.ui.theme.footnotePrimaryStyle
import com.jalnonia.breeze.core.ui.theme.title1Style
import com.jalnonia.breeze.core.ui.util.DevicePreviews
import com.jalnonia.breeze.core.ui.util.fillMaxContentWidth

/**
 * Reusable dialog styled with the design system colors and typography.
 *
 * @param onDismiss Function to update the showDialog flag.
 * @param title Required parameter used as the header of the dialog.
 * @param description Optional description for the dialog.
 * @param positiveButtonText Required string used for the positive button text.
 * @param onConfirm Optional function invoked by the positive button before the dialog closes.
 * @param negativeButtonText Optional string used for the negative button text; the button is hidden when empty.
 * @param negativeButtonOnClick Optional function invoked by the negative button before the dialog closes.
 * @param showDialog Current dialog flag; dismissing passes its negation to onDismiss.
 */
@Composable
fun AlertDialog(
    title: String,
    description: String? = null,
    positiveButtonText: String,
    negativeButtonText: String = "",
    onConfirm: () -> Unit = { },
    negativeButtonOnClick: () -> Unit = { },
    onDismiss: (Boolean) -> Unit,
    showDialog: Boolean = true,
) {
    // Back press and outside taps send the negation of showDialog, so callers must pass the
    // current flag; the default true sends false.
    Dialog(onDismissRequest = { onDismiss(!showDialog) }) {
        // Clipping comes before background, so the fill is drawn inside the 24 dp rounded corners.
        Column(
            modifier =
                Modifier
                    .clip(RoundedCornerShape(24.dp))
                    .background(backgroundSecondary),
        ) {
            Column(
                modifier =
                    Modifier
                        .padding(horizontal = 32.dp, vertical = 24.dp)
                        .fillMaxContentWidth(),
            ) {
                Text(
                    text = title,
                    style = title1Style,
                )
                // A null description drops the text and its 16 dp top gap, so the button row sits
                // 16 dp below the title.
                if (description != null) {
                    Text(
                        text = description,
                        style = footnotePrimaryStyle,
                        modifier = Modifier.padding(top = 16.dp),
                    )
                }

                // Each button's weight(1f) splits the row evenly when both are shown.
                Row(
                    modifier = Modifier.padding(top = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // An empty negativeButtonText, the default, hides the outlined button, and the
                    // primary button then takes the full row width through its weight.
                    if (negativeButtonText.isNotEmpty()) {
                        OutlinedButton(
                            text = negativeButtonText,
                            onClick = {
                                negativeButtonOnClick()
                                onDismiss(false)
                            },
                            modifier = Modifier.weight(1f),
                        )
                    }
                    // Both buttons run their callback first and then request closing with a
                    // literal false, regardless of showDialog.
                    PrimaryButton(
                        text = positiveButtonText,
                        onClick = {
                            onConfirm()
                            onDismiss(false)
                        },
                        modifier = Modifier.weight(1f),
                    )
                }
            }
        }
    }
}

@DevicePreviews
@Composable
private fun AlertDialog_preview() =
    AppTheme {
        // onDismiss is a no-op here, so dismissing the preview does nothing.
        AlertDialog(
            title = "Discard changes?",
            positiveButtonText = "Discard",
            negativeButtonText = "cancel",
            showDialog = true,
            onDismiss = { },
        )
    }

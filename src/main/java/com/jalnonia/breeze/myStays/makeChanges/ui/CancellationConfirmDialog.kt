/*
 * Shows an alert asking the user to confirm a cancellation, with all four texts taken from string
 * resources. Proceed and go-back taps go to the supplied CancellationConfirmDialogCallback, and
 * the remaining handler passed is an empty lambda.
 */
package com.jalnonia.breeze.myStays.makeChanges.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.jalnonia.breeze.R
import com.jalnonia.breeze.core.ui.component.AlertDialog
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.core.ui.util.DevicePreviews

@Composable
fun CancellationConfirmDialog(
    callback: CancellationConfirmDialogCallback,
) {
    // AlertDialog gets its arguments by position, so this order decides which label each button
    // shows and which callback it fires.
    AlertDialog(
        stringResource(id = R.string.cancellation_confirm_dialog_title),
        stringResource(id = R.string.cancellation_confirm_dialog_message),
        stringResource(id = R.string.cancellation_confirm_dialog_proceed),
        stringResource(id = R.string.cancellation_confirm_dialog_back),
        callback::onProceed,
        callback::onGoBack,
        {},
        false,
    )
}

@DevicePreviews
@Composable
private fun CancellationConfirmDialog_preview() {
    // In the preview the callbacks do nothing, so tapping either button has no effect.
    AppTheme {
        CancellationConfirmDialog(
            callback = object : CancellationConfirmDialogCallback {
                override fun onProceed() {

                }

                override fun onGoBack() {

                }
            }
        )
    }
}

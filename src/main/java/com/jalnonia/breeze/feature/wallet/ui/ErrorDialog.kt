/*
 * Shows a fixed error alert built from string resources and routes its two buttons to an
 * ErrorDialogCallback: the try-again button calls onRetry and the cancel button calls onClose.
 */
package com.jalnonia.breeze.feature.wallet.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.jalnonia.breeze.R
import com.jalnonia.breeze.core.ui.component.AlertDialog
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.core.ui.util.DevicePreviews

/**
 * Callback methods are passed as references and no state is remembered here, so all button
 * behaviour lives in the supplied callback.
 */
@Composable
fun ErrorDialog(callback: ErrorDialogCallback) =
    AlertDialog(
        title = stringResource(R.string.error_dialog_title),
        description = stringResource(R.string.error_dialog_description),
        positiveButtonText = stringResource(R.string.error_dialog_try_again_cta),
        negativeButtonText = stringResource(R.string.error_dialog_cancel_cta),
        onConfirm = callback::onRetry,
        negativeButtonOnClick = callback::onClose,
        // Dismissing the dialog has no effect
        onDismiss = { _: Boolean -> },
    )

@DevicePreviews
@Composable
private fun ErrorDialog_preview() {
    // The preview passes an empty callback, so taps on either button do nothing.
    AppTheme { ErrorDialog(object : ErrorDialogCallback {
        override fun onRetry() {
        }

        override fun onClose() {
        }
    }) }
}

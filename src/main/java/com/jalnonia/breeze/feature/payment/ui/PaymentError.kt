/*
 * Shows a payment failure as an alert dialog with a fixed resource title, the caller's message
 * unchanged as its description, and one acknowledge button.
 */
package com.jalnonia.breeze.feature.payment.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.jalnonia.breeze.R
import com.jalnonia.breeze.core.ui.component.AlertDialog
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.core.ui.util.DevicePreviews

@Composable
fun PaymentError(
    errorMessage: String,
    hideDialog: () -> Unit,
) {
    AlertDialog(
        title = stringResource(R.string.receipt_error_dialog_payment_title),
        description = errorMessage,
        positiveButtonText = stringResource(R.string.robbalroy_u_understand),
        onDismiss = { hideDialog() },
    )
}

@DevicePreviews
@Composable
private fun PaymentErrorDialog_preview() {
    AppTheme {
        // The preview uses a fixed sample message and a no-op dismiss handler.
        PaymentError(
            errorMessage = "Not working!",
            hideDialog = { })
    }
}

/*
 * Renders the card details for one stored payment method and puts its removal behind a
 * confirmation dialog. A column at the top shows the masked card number in a disabled field. A
 * column anchored to the bottom holds an optional error banner, a separator and the remove button.
 * Tapping the button only flips a local flag, and the dialog passes the card's id to
 * InitScreenCallback.deletePaymentMethod on confirm, so removal takes two taps.
 */
package com.jalnonia.breeze.feature.payment.removemethod.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.jalnonia.breeze.R
import com.jalnonia.breeze.core.ui.component.AlertDialog
import com.jalnonia.breeze.core.ui.component.AppBanner
import com.jalnonia.breeze.core.ui.component.OutlinedButton
import com.jalnonia.breeze.core.ui.component.OutlinedTextInputField
import com.jalnonia.breeze.core.ui.component.SeparatorStrokeTintDisabledContrast
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.core.ui.theme.subheadingPrimaryStyle
import com.jalnonia.breeze.core.ui.util.DevicePreviews
import com.jalnonia.breeze.core.ui.util.fillMaxContentWidth
import com.jalnonia.breeze.feature.payment.removemethod.UiState

/**
 * Deletion is only requested here. Apart from the dialog flag, everything shown comes from
 * uiState, so any change after the request reaches this screen only as a new state.
 */
@Composable
fun InitScreen(
    uiState: UiState.Init,
    callback: InitScreenCallback
) {
    // Held with remember, so the flag survives recomposition but resets whenever InitScreen leaves
    // the composition, as happens when the parent switches to another UiState branch.
    var showDialog by remember { mutableStateOf(false) }
    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .fillMaxContentWidth()
                .padding(horizontal = 16.dp)
                .align(Alignment.TopCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                modifier = Modifier
                    .padding(top = 24.dp),
                text = stringResource(R.string.account_paymentmethods_card_details_title),
                style = subheadingPrimaryStyle
            )
            // The field is display-only because enabled is false and onValueChange ignores input,
            // so its text always follows uiState. For a lastFour of 4242 it reads **** 4242.
            OutlinedTextInputField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp),
                // Masked card number showing only the last four digits
                value = "**** ${uiState.storedPaymentMethod.lastFour}",
                onValueChange = {},
                label = stringResource(R.string.account_paymentmethods_card_details_number_label),
                keyboardType = KeyboardType.Number,
                leadingIcon = {
                    Image(
                        painter = painterResource(uiState.storedPaymentMethod.cardIcon),
                        contentDescription = null
                    )
                },
                enabled = false
            )
        }
        // Aligned to the bottom of the Box, so the banner and remove action stay at the foot of
        // the screen whatever the details column holds.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter),
            verticalArrangement = Arrangement.Top
        ) {
            // The banner has no dismiss action and stays for as long as the state carries hasError
            // = true.
            if (uiState.hasError) {
                AppBanner(
                    modifier = Modifier
                        .fillMaxContentWidth()
                        .padding(horizontal = 16.dp),
                    icon = R.drawable.bn_alert,
                    text = stringResource(R.string.cardDetails_error_alert_message)
                )
            }
            SeparatorStrokeTintDisabledContrast(
                modifier = Modifier
                    .padding(top = 24.dp)
            )
            // The click only opens the confirmation dialog and deletes nothing by itself.
            OutlinedButton(
                modifier = Modifier
                    .fillMaxContentWidth()
                    .fillMaxWidth()
                    .padding(16.dp),
                text = stringResource(R.string.account_payment_cards_remove_card_action_label),
                onClick = { showDialog = true }
            )
        }
        if (showDialog) {
            // onConfirm requests deletion by the stored method's id but leaves showDialog as it
            // is. onDismiss copies the Boolean that AlertDialog reports into showDialog, so the
            // dialog stays open only if that value is true.
            AlertDialog(
                title = stringResource(R.string.account_payment_cards_delete_card_heading),
                description = stringResource(R.string.account_payment_cards_delete_card_caption_message),
                positiveButtonText = stringResource(R.string.account_payment_cards_delete_button_label),
                negativeButtonText = stringResource(R.string.actions_cancel_button_label),
                onConfirm = { callback.deletePaymentMethod(uiState.storedPaymentMethod.paymentMethodId) },
                onDismiss = { showDialog = it }
            )
        }
    }
}

/**
 * Renders InitScreen once per provider value, with a no-op callback so that the buttons do nothing
 * in previews.
 */
@Composable
@DevicePreviews
private fun InitScreen_preview(
    @PreviewParameter(RemovePaymentMethodUiStateParameterProvider::class) uiState: UiState.Init
) {
    AppTheme {
        InitScreen(
            uiState = uiState,
            callback = object : InitScreenCallback {
                override fun deletePaymentMethod(id: String) {
                }
            }
        )
    }
}

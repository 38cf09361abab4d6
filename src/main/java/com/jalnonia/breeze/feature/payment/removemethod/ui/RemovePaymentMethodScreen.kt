/*
 * Maps the UiState to its view: card details while idle, a labelled spinner while loading, and a
 * toast followed by a close request on success. One callback object serves both the delete request
 * and the close.
 */
package com.jalnonia.breeze.feature.payment.removemethod.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import com.jalnonia.breeze.R
import com.jalnonia.breeze.core.ui.component.ProgressbarWithText
import com.jalnonia.breeze.core.ui.util.ShowToast
import com.jalnonia.breeze.feature.payment.removemethod.UiState

@Composable
fun RemovePaymentMethodScreen(
    uiState: UiState,
    callback: RemovePaymentMethodScreenCallback
) {
    when (uiState) {
        is UiState.Init -> InitScreen(uiState = uiState, callback = callback)
        is UiState.Loading -> ProgressbarWithText(
            text = stringResource(id = R.string.cardDetails_progress_spinner_title)
        )
        is UiState.Success -> {
            ShowToast(message = stringResource(id = R.string.account_payment_cards_delete_card_success_message))
            // Keyed on Unit, so onClose fires once when the Success branch enters composition
            // rather than on every recomposition.
            LaunchedEffect(Unit) {
                callback.onClose()
            }
        }
    }
}

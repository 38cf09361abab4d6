/*
 * Chooses which add-payment-method view to draw from the current UiState, inside a full-height box
 * with 16dp bottom padding. One callback object is handed to every child view, which is why its
 * type extends all three child callback interfaces.
 */
package com.jalnonia.breeze.feature.payment.addmethod.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.jalnonia.breeze.R
import com.jalnonia.breeze.core.ui.component.ProgressbarWithText
import com.jalnonia.breeze.core.ui.util.ShowToast
import com.jalnonia.breeze.feature.payment.addmethod.UiState

@Composable
fun AddPaymentMethodsScreen(uiState: UiState, callback: AddPaymentMethodsScreenCallback) {
    Box(
        modifier = Modifier
            .padding(bottom = 16.dp)
            .fillMaxHeight(),
    ) {
        // Success draws no child view of its own: it only calls ShowToast with the saved message,
        // so the box holds nothing else.
        when (uiState) {
            is UiState.Loading -> ProgressbarWithText(stringResource(R.string.pageLoadingTranslation))
            is UiState.Error -> ErrorScreen(callback = callback)
            is UiState.Success -> ShowToast(message = stringResource(R.string.savePaymentMethodToiletRollSuccessTranslation))
            is UiState.Empty -> EmptyScreen(uiState = uiState, callback = callback)
            is UiState.PaymentMethodList -> PaymentMethodListScreen(
                uiState = uiState,
                callback = callback
            )
        }
    }
}

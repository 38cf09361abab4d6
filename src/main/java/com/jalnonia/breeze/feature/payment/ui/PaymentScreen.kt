/*
 * Renders the payment flow from one UiState: a progress text while loading, an error dialog whose
 * dismissal calls resetError, or the payment details. It also makes one-shot calls back to
 * PaymentScreenCallback to open the payment dialog or to report success.
 */
package com.jalnonia.breeze.feature.payment.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import com.jalnonia.breeze.core.ui.component.ProgressbarWithText
import com.jalnonia.breeze.core.ui.util.ShowToast
import com.jalnonia.breeze.R
import com.jalnonia.breeze.feature.payment.UiState

@Composable
fun PaymentScreen(
  uiState: UiState,
  callback: PaymentScreenCallback,
) {
  // Each UiState maps to one branch; Loading, Error and Info draw content, while InitiatePayment
  // and Success call back from an effect keyed on the state.
  when (uiState) {
    is UiState.Loading -> {
      ProgressbarWithText(
        text = stringResource(R.string.payment_loading)
      )
    }
    is UiState.Error -> {
      PaymentError(errorMessage = uiState.message, hideDialog = callback::resetError)

    }
    is UiState.InitiatePayment -> {
      // Keyed on uiState, so openPaymentDialog fires once for each new InitiatePayment value
      // rather than on every recomposition.
      LaunchedEffect(uiState) {
        callback.openPaymentDialog(uiState.paymentMethod)
      }
    }
    is UiState.Info -> {
      PaymentInfo(uiState, callback)
    }
    is UiState.Success -> {
      ShowToast(message = stringResource(R.string.payment_completed))
      // With the same keying, onPaymentSuccess runs once for each Success value.
      LaunchedEffect(uiState) {
        callback.onPaymentSuccess(
          uiState.bookingAndHotel,
          uiState.viaPayOrCheckInOrCreate,
          uiState.presentedBy
        )
      }
    }
  }
}

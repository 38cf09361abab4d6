/*
 * Screen states: Init carries the method and an error flag, while Loading and Success hold no
 * data.
 */
package com.jalnonia.breeze.feature.payment.removemethod

import com.jalnonia.breeze.core.model.StoredPaymentMethod

sealed class UiState {
  data class Init(
    val storedPaymentMethod: StoredPaymentMethod,
    val hasError: Boolean = false,
  ) : UiState()

  data object Loading : UiState()

  data object Success : UiState()
}

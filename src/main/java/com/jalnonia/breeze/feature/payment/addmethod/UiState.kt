/*
 * Lists the screen states the view model moves between; only the list and empty states carry an
 * error flag for failed drop-ins.
 */
package com.jalnonia.breeze.feature.payment.addmethod

import com.jalnonia.breeze.core.model.StoredPaymentMethod

sealed class UiState {
    data object Loading : UiState()
    data object Error : UiState()
    data object Success : UiState()
    data class PaymentMethodList(
        val paymentMethods: List<StoredPaymentMethod> = emptyList(),
        val hasError: Boolean = false,
    ) : UiState()

    data class Empty(val hasError: Boolean = false) : UiState()
}

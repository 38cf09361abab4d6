/*
 * Drives a screen that lists stored payment methods and adds new ones through an Adyen drop-in
 * session. getPaymentMethods fills uiState, addPaymentMethod publishes a session into
 * paymentState, and handleDropInResult maps the drop-in outcome to an error flag or a refreshed
 * list.
 */
package com.jalnonia.breeze.feature.payment.addmethod

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.adyen.checkout.dropin.SessionDropInResult
import com.jalnonia.breeze.core.data.model.RepositoryState
import com.jalnonia.breeze.feature.payment.addmethod.domain.GetAddCardSessionUseCase
import com.jalnonia.breeze.feature.payment.addmethod.domain.GetPaymentMethodsUseCase
import com.jalnonia.breeze.feature.payment.analytics.PaymentAnalytics
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

internal class AddPaymentMethodsViewModel
@Inject
constructor(
    private val paymentAnalytics: PaymentAnalytics,
    private val getPaymentMethodsUseCase: GetPaymentMethodsUseCase,
    private val getAddCardSessionUseCase: GetAddCardSessionUseCase,
) : ViewModel() {

    private val _paymentState = MutableStateFlow<PaymentMethod?>(null)
    val paymentState: StateFlow<PaymentMethod?> = _paymentState

    private val _uiState = MutableStateFlow<UiState>(UiState.Loading)
    val uiState: StateFlow<UiState> = _uiState

    // Only raises the error flag on the shown list or empty state; Loading, Error and Success stay
    // unchanged.
    private fun setDropInErrorState() {
        when (val uiState = _uiState.value) {
            is UiState.PaymentMethodList -> {
                _uiState.value = UiState.PaymentMethodList(uiState.paymentMethods, hasError = true)
            }

            is UiState.Empty -> _uiState.value = UiState.Empty(hasError = true)
            else -> Unit
        }
    }

    fun addPaymentMethod() {
        viewModelScope.launch {
            when (val state = getAddCardSessionUseCase()) {
                // A failed fetch publishes null, so no session is offered.
                RepositoryState.Error -> _paymentState.value = null

                is RepositoryState.Success -> _paymentState.value = state.data
            }
        }
    }

    // Returns the Job so callers can await or cancel the refresh.
    fun getPaymentMethods(): Job = viewModelScope.launch {
        _uiState.emit(UiState.Loading)
        when (val state = getPaymentMethodsUseCase()) {
            RepositoryState.Error -> _uiState.value = UiState.Error

            is RepositoryState.Success -> {
                // Both outcomes clear the error flag, so a refresh drops an earlier drop-in error.
                if (state.data.isEmpty()) {
                    _uiState.value = UiState.Empty(hasError = false)
                } else {
                    _uiState.value = UiState.PaymentMethodList(state.data)
                }
            }
        }
    }

    fun handleDropInResult(sessionDropInResult: SessionDropInResult?) {
        when (sessionDropInResult) {
            is SessionDropInResult.Error -> setDropInErrorState()

            is SessionDropInResult.Finished -> {
                // The refresh is launched, not awaited, so its Loading and list states may replace
                // Success soon after.
                getPaymentMethods()
                paymentAnalytics.trackPaymentInfoAdded()
                _uiState.value = UiState.Success
            }

            is SessionDropInResult.CancelledByUser -> {
                // Do nothing
            }

            null -> {
                // Do nothing
            }
        }
    }

    // StateFlow skips values equal to the current one, so clearing to null lets an identical
    // session be emitted again.
    fun resetPaymentState() {
        _paymentState.value = null
    }
}

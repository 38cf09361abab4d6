/*
 * Holds the removal screen's state, taking the payment method from the navigation arguments. The
 * state starts as Init with that method. Each removal request moves the state to Loading and then
 * to Success, or back to Init flagged with an error.
 */
package com.jalnonia.breeze.feature.payment.removemethod

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalnonia.breeze.core.data.model.RepositoryState
import com.jalnonia.breeze.core.model.StoredPaymentMethod
import com.jalnonia.breeze.feature.payment.removemethod.domain.RemovePaymentMethodUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class RemovePaymentMethodViewModel @Inject constructor(
  private val removePaymentMethodUseCase: RemovePaymentMethodUseCase,
  savedStateHandle: SavedStateHandle,
) : ViewModel() {

  private val storedPaymentMethod: StoredPaymentMethod =
    RemovePaymentMethodFragmentArgs.fromSavedStateHandle(savedStateHandle).storedPaymentMethod

  /**
   * Loading is replaced by Init in init during construction, so collectors first see Init.
   */
  private val _uiState = MutableStateFlow<UiState>(UiState.Loading)
  val uiState: StateFlow<UiState> = _uiState

  init {
    _uiState.update {
      UiState.Init(
        storedPaymentMethod = storedPaymentMethod,
      )
    }
  }

  /**
   * Each call launches its own coroutine, and the returned Job lets callers await or cancel it.
   */
  fun removePaymentMethod(paymentMethodId: String): Job = viewModelScope.launch {
    _uiState.update { UiState.Loading }
    when (removePaymentMethodUseCase(paymentMethodId)) {
      // On failure the method is kept so the screen can show it again with the error.
      RepositoryState.Error -> _uiState.update { UiState.Init(storedPaymentMethod, hasError = true) }
      is RepositoryState.Success -> _uiState.update { UiState.Success }
    }
  }
}

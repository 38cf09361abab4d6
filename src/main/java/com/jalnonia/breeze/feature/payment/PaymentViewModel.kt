/*
 * Drives the payment screen as a state flow that starts at Info for the booking read from the
 * navigation arguments. On creation it writes the booking's currency, amount and id into
 * AdyenDataStorage, and it clears that storage when the view model is cleared. launchPayment moves
 * to Loading, then to InitiatePayment or Error. handleDropInResult maps the drop-in outcome to
 * Info, Error or Success.
 */
package com.jalnonia.breeze.feature.payment

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.adyen.checkout.dropin.SessionDropInResult
import com.jalnonia.breeze.core.data.model.RepositoryState
import com.jalnonia.breeze.feature.payment.addmethod.domain.GetPaymentSessionUseCase
import com.jalnonia.breeze.feature.payment.analytics.PaymentAnalytics
import com.jalnonia.breeze.feature.payment.util.AdyenDataStorage
import com.jalnonia.breeze.shared.ViaPayOrCheckInOrCreate
import com.jalnonia.breeze.shared.enums.PresentedBy
import com.jalnonia.breeze.shared.room.BookingAndHotel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class PaymentViewModel @Inject constructor(
    private val getPaymentSessionUseCase: GetPaymentSessionUseCase,
    private val paymentAnalytics: PaymentAnalytics,
    private val adyenDataStorage: AdyenDataStorage,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * The navigation arguments are parsed from savedStateHandle again for each of these three
     * fields.
     */
    val bookingAndHotel = PaymentFragmentArgs.fromSavedStateHandle(savedStateHandle).bookingAndHotel
    private val presentedBy = PaymentFragmentArgs.fromSavedStateHandle(savedStateHandle).presentedBy
    private val viaPayOrCheckInOrCreate =
        PaymentFragmentArgs.fromSavedStateHandle(savedStateHandle).viaPayOrCheckInOrCreate

    private val _uiState = MutableStateFlow<UiState>(UiState.Info(bookingAndHotel))
    val uiState: StateFlow<UiState> = _uiState

    init {
        with(adyenDataStorage) {
            currency = bookingAndHotel.booking.remainingBalance?.currency.toString()
            value = bookingAndHotel.booking.formattedAdyenAmount
            bookingId = bookingAndHotel.booking.bookingId
        }
    }

    fun resetError() {
        _uiState.value = UiState.Info(bookingAndHotel)
    }

    override fun onCleared() {
        super.onCleared()
        // Empties what init wrote, so the stored values last only as long as this view model.
        adyenDataStorage.clear()
    }

    fun handleDropInResult(sessionDropInResult: SessionDropInResult?) {
        // A null result is handled like a cancel by the user and returns to Info, and an Error
        // with a null reason gets an empty message.
        when (sessionDropInResult) {
            is SessionDropInResult.CancelledByUser -> _uiState.value = UiState.Info(bookingAndHotel)
            is SessionDropInResult.Error -> _uiState.value = UiState.Error(sessionDropInResult.reason ?: "")
            is SessionDropInResult.Finished -> {
                // Success carries the navigation arguments along with the booking.
                paymentAnalytics.trackPaymentCompleted(bookingAndHotel)
                _uiState.value = UiState.Success(
                    bookingAndHotel = bookingAndHotel,
                    viaPayOrCheckInOrCreate = viaPayOrCheckInOrCreate,
                    presentedBy = presentedBy,
                )
            }
            null -> _uiState.value = UiState.Info(bookingAndHotel)
        }
    }

    /**
     * Only the outer coroutine's Job is returned, so joining or cancelling it neither waits for
     * nor stops the session fetch launched below.
     */
    fun launchPayment(): Job =
        viewModelScope.launch {
            paymentAnalytics.trackPaymentStarted(bookingAndHotel)
            _uiState.emit(UiState.Loading)
            // Fetched in a separate coroutine on the view model scope, not as a child of this one
            viewModelScope.launch {
                // RepositoryState.Error carries no reason, so the screen gets an Error with an
                // empty message.
                _uiState.value = when (val response = getPaymentSessionUseCase(bookingAndHotel.booking.bookingId)) {
                    RepositoryState.Error -> {
                        UiState.Error("")
                    }
                    is RepositoryState.Success -> UiState.InitiatePayment(response.data)
                }
            }
        }
}

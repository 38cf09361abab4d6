/*
 * Backs the payment screen by loading payment methods for a property into a state flow and loading
 * the current user into Compose state on creation. It also exposes localized copy strings and
 * reports analytics events. Each getPaymentMethods call moves the state to Loading, then to Result
 * holding the response body or to Error holding the response message. The copy properties are
 * getters, so each read queries copyRepository again rather than caching.
 */
package com.jalnonia.breeze.payCheckInCreateKey.payment.viewModel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.jalnonia.breeze.copy.CopyRepository
import com.jalnonia.breeze.mypage.model.User
import com.jalnonia.breeze.mypage.network.UserRepository
import com.jalnonia.breeze.payCheckInCreateKey.payment.model.PaymentMethodsResponse
import com.jalnonia.breeze.payCheckInCreateKey.payment.network.PaymentService
import com.jalnonia.breeze.payCheckInCreateKey.payment.storage.AdyenDataStorage
import com.jalnonia.breeze.shared.analytics.AnalyticsHelper
import com.jalnonia.breeze.shared.room.BookingAndHotel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class PaymentViewModel @Inject constructor(
    private val paymentService: PaymentService,
    private val copyRepository: CopyRepository,
    private val userRepository: UserRepository
) : ViewModel() {
    /**
     * Starts as Result(null) rather than Loading, so collectors see an empty result before any
     * fetch; only this class writes it, and state exposes it read-only.
     */
    private val _state =
        MutableStateFlow<PaymentMethodsState>(PaymentMethodsState.Result(null))
    val state: Flow<PaymentMethodsState> = _state.asStateFlow()

    /**
     * Held as Compose state, so composables reading it recompose once getUser stores a value.
     */
    private val userState = mutableStateOf<User?>(null)

    val genericPayAmount: String get() = copyRepository.getCopy("Generic.Pay.Amount")
    val paymentAlertErrorButtonDismiss: String
        get() = copyRepository.getCopy("Payment.Alert.Error.Button.Dismiss")
    val paymentAlertErrorTitle: String get() = copyRepository.getCopy("Payment.Alert.Error.Title")
    val paymentCreditDebitCard: String get() = copyRepository.getCopy("Payment.CreditDebitCard")
    val paymentPaymentMethod: String get() = copyRepository.getCopy("Payment.PaymentMethod")
    val paymentSelectedMethod: String get() = copyRepository.getCopy("Payment.Selected.Method")
    val paymentSuccess: String get() = copyRepository.getCopy("Payment.Success")
    val genericTotalBill: String get() = copyRepository.getCopy("Generic.TotalBill")
    val paymentViewDetails: String get() = copyRepository.getCopy("Payment.ViewDetails")
    /**
     * Reuses the profile payment-settings information-view text rather than a Payment key.
     */
    val paymentInfoBoxMessage: String get() = copyRepository.getCopy("Profile.PaymentSettings.InformationView.Title")
    val paymentEmailTitle: String get() = copyRepository.getCopy("Payment.EmailTitle")
    val paymentGdpr: String get() = copyRepository.getCopy("Payment.GDPR")

    /**
     * Starts the user fetch as soon as the view model is created, so the screen does not have to
     * trigger it.
     */
    init {
        getUser()
    }

    sealed class PaymentMethodsState {
        object Loading : PaymentMethodsState()

        data class Result(val response: PaymentMethodsResponse?) : PaymentMethodsState()

        data class Error(val message: String?) : PaymentMethodsState()
    }

    /**
     * Runs in viewModelScope, so the fetch is cancelled when the view model is cleared; the
     * launched Job is returned.
     */
    fun getUser() = viewModelScope.launch {
        getUserState().value = userRepository.getUser()
    }

    /**
     * Returns the same mutable holder, so callers can both read and overwrite the stored user.
     */
    fun getUserState(): MutableState<User?>{
        return userState
    }

    fun trackPaymentCompleted(hotel: BookingAndHotel?) {
        // Both transaction_id and booking_id carry the booking id, which is null when hotel or
        // booking is null.
        AnalyticsHelper.trackGAEvent(
            "payment_completed",
            mapOf(
                "transaction_id" to (hotel?.booking?.bookingId),
                "transaction_type" to "booking",
                "payment_method" to AdyenDataStorage.getPaymentMethod(),
                "booking_id" to hotel?.booking?.bookingId
            )
        )
    }

    fun trackPaymentStarted(hotel: BookingAndHotel?) {
        // Only the transaction id is sent for the start event, with no payment method.
        AnalyticsHelper.trackGAEvent(
            "payment_started", mapOf(
                "transaction_id" to (hotel?.booking?.bookingId),
            )
        )
    }

    /**
     * Returns the Job so the caller can wait for or cancel the load.
     */
    fun getPaymentMethods(propertyCode: String): Job {
        return viewModelScope.launch {
            // Emitted first on every call, so a previous result is replaced by the progress state
            // until this fetch ends.
            _state.emit(PaymentMethodsState.Loading)
            val paymentMethods = paymentService.paymentMethods(propertyCode)
            // Comparing with true treats a null response the same as an unsuccessful one.
            if (paymentMethods?.isSuccessful == true) {
                _state.emit(PaymentMethodsState.Result(paymentMethods.body()))
            } else {
                // A null response leaves the message null, so the result is Error(null).
                _state.emit(PaymentMethodsState.Error(paymentMethods?.message()))
            }
        }
    }
}

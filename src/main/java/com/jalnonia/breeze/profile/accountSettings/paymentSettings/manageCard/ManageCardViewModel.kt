/*
 * Removes a stored payment method: deletePaymentMethod launches a coroutine that pushes Loading,
 * calls PaymentService, then pushes Success with the response body or Error with the response
 * message. The remaining members are copy getters that fetch text from CopyRepository on each read
 * for the manage-card screen and its removal alert.
 */
package com.jalnonia.breeze.profile.accountSettings.paymentSettings.manageCard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.jalnonia.breeze.copy.CopyRepository
import com.jalnonia.breeze.payCheckInCreateKey.payment.network.PaymentService

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ManageCardViewModel @Inject constructor(
    val copyRepository: CopyRepository,
    private val paymentService: PaymentService,
) : ViewModel() {

    /**
     * A SharedFlow with no replay and no buffer: emit suspends until every current collector takes
     * the value, and a value emitted with no collector is lost, so the screen must be collecting
     * before deletePaymentMethod is called. Unlike a StateFlow, repeated equal states are all
     * delivered.
     */
    private val _state: MutableSharedFlow<DeletePaymentMethodState> = MutableSharedFlow()
    val state: Flow<DeletePaymentMethodState> = _state

    /**
     * The returned Job lets the caller wait for or cancel the request; a null response falls into
     * Error with a null message.
     */
    fun deletePaymentMethod(paymentMethodId: String): Job = viewModelScope.launch {
        _state.emit(DeletePaymentMethodState.Loading)
        val response = paymentService.deletePaymentMethod(paymentMethodId)
        if (response?.isSuccessful == true) {
            _state.emit(DeletePaymentMethodState.Success(response.body()))
        } else {
            _state.emit(DeletePaymentMethodState.Error(response?.message()))
        }
    }

    /**
     * Each getter queries CopyRepository again on every read; none of the text is cached here.
     */
    val profilePaymentSettingsManageYourCardViewRemoveAlertSubtitle: String?
        get() = copyRepository.getCopy("Profile.PaymentSettings.ManageYourCardView.Remove.Alert.Subtitle")
    val profilePaymentSettingsManageYourCardViewRemoveAlertActionButtonTitle: String?
        get() = copyRepository.getCopy("Profile.PaymentSettings.ManageYourCardView.Remove.Alert.ActionButton.Title")
    val profilePaymentSettingsManageYourCardViewCardTitle: String?
        get() = copyRepository.getCopy("Profile.PaymentSettings.ManageYourCardView.CardTitle")
    val profilePaymentSettingsManageYourCardViewRemoveAlertTitle: String?
        get() = copyRepository.getCopy("Profile.PaymentSettings.ManageYourCardView.Remove.Alert.Title")
    val profilePaymentSettingsRemoveSuccessAlertTitle: String?
        get() = copyRepository.getCopy("Profile.PaymentSettings.Remove.Success.Alert.Title")
    val profilePaymentSettingsManageYourCardViewRemoveLoadingViewTitle: String?
        get() = copyRepository.getCopy("Profile.PaymentSettings.ManageYourCardView.Remove.LoadingView.Title")
    val profilePaymentSettingsManageYourCardViewTitle: String?
        get() = copyRepository.getCopy("Profile.PaymentSettings.ManageYourCardView.Title")
    val profilePaymentSettingsManageYourCardViewRemoveButtonTitle: String?
        get() = copyRepository.getCopy("Profile.PaymentSettings.ManageYourCardView.Remove.Button.Title")
    val profilePaymentSettingsManageYourCardViewRemoveError: String?
        get() = copyRepository.getCopy("Profile.PaymentSettings.ManageYourCardView.Remove.Error")
    val genericCancel: String?
        get() = copyRepository.getCopy("Generic.Cancel")
}

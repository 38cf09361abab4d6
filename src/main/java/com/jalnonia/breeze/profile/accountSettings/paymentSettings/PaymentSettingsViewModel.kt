/*
 * Drives the payment settings screen: getPaymentMethods fetches stored payment methods from
 * PaymentService into a StateFlow that moves from Loading to Success or Error, while a separate
 * Compose flag records whether the drop-in flow failed. The screen collects state, sets the flag
 * through setDropInErrorState, and reads its text through getters that look up CopyRepository
 * keys.
 */
package com.jalnonia.breeze.profile.accountSettings.paymentSettings

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.jalnonia.breeze.copy.CopyRepository
import com.jalnonia.breeze.payCheckInCreateKey.payment.network.PaymentService
import com.jalnonia.breeze.shared.analytics.AnalyticsHelper

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class PaymentSettingsViewModel @Inject constructor(
    val copyRepository: CopyRepository,
    private val paymentService: PaymentService,
) : ViewModel() {

    /**
     * Starts as Loading so collectors show a loading view before any fetch; as a StateFlow it
     * keeps only the latest value and skips emissions equal to it, so re-emitting Loading while
     * already Loading notifies nobody.
     */
    private val _state: MutableStateFlow<StoredPaymentMethodsState> = MutableStateFlow(StoredPaymentMethodsState.Loading)
    val state: Flow<StoredPaymentMethodsState> = _state

    private val _dropInErrorState: MutableState<Boolean> = mutableStateOf(false)
    val dropInErrorState: State<Boolean> = _dropInErrorState

    /**
     * Each call launches an independent coroutine and returns its Job for awaiting or cancelling;
     * overlapping calls are not coordinated, so whichever emits last sets the final state.
     */
    fun getPaymentMethods(): Job = viewModelScope.launch {
        _state.emit(StoredPaymentMethodsState.Loading)
        val response = paymentService.getStoredPaymentMethods()
        // A null response and an unsuccessful one both become Error; for a null response the Error
        // message is null too.
        if (response?.isSuccessful == true) {
            _state.emit(StoredPaymentMethodsState.Success(response.body()))
        } else {
            _state.emit(StoredPaymentMethodsState.Error(response?.message()))
        }
    }

    fun setDropInErrorState(value: Boolean) {
        _dropInErrorState.value = value
    }

    fun trackPaymentInfoAdded() {
        AnalyticsHelper.trackGAEvent("payment_info_added")
    }

    /**
     * Copy getters query CopyRepository afresh on every read instead of caching the text.
     */
    val profilePaymentSettingsViewAddCardError: String?
        get() = copyRepository.getCopy("Profile.PaymentSettingsView.AddCard.Error")
    val genericRetry: String?
        get() = copyRepository.getCopy("Generic.Retry")
    val profilePaymentSettingsViewAddCardSuccessAlertTitle: String?
        get() = copyRepository.getCopy("Profile.PaymentSettingsView.AddCard.Success.Alert.Title")
    val profilePaymentSettingsViewTitle: String?
        get() = copyRepository.getCopy("Profile.PaymentSettingsView.Title")
    val profilePaymentSettingsViewButtonTitle: String?
        get() = copyRepository.getCopy("Profile.PaymentSettingsView.Button.Title")
    val profilePaymentSettingsManageYourCardViewNavBarTitle: String?
        get() = copyRepository.getCopy("Profile.PaymentSettings.ManageYourCardView.NavBarTitle")
    val profilePaymentSettingsEmptyStateViewTitle: String?
        get() = copyRepository.getCopy("Profile.PaymentSettings.EmptyStateView.Title")
    val profilePaymentSettingsEmptyStateViewSubtitle: String?
        get() = copyRepository.getCopy("Profile.PaymentSettings.EmptyStateView.Subtitle")
    val profilePaymentSettingsLoadingViewTitle: String?
        get() = copyRepository.getCopy("Profile.PaymentSettings.LoadingView.Title")
    val profilePaymentSettingsErrorViewDescriptionLabel: String?
        get() = copyRepository.getCopy("Profile.PaymentSettings.ErrorView.DescriptionLabel")
    val profilePaymentSettingsErrorViewTitle: String?
        get() = copyRepository.getCopy("Profile.PaymentSettings.ErrorView.Title")
}

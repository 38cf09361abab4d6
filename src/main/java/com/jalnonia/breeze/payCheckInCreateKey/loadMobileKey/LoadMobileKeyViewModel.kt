/*
 * Runs mobile key creation for a booking and reports progress as a Loading, Success or Error flow
 * for the screen. handleMobileKey goes straight to createMobileKey when the manager reports the
 * SDK set up; otherwise it stores the booking in the setup callback and starts setup, whose
 * completion calls createMobileKey and whose failure sets Error. createMobileKey needs the device
 * id, sends the create request, saves the returned key id with the booking in preferences, then
 * syncs keys, and the sync result decides Success or Error. Analytics record a refresh, a creation
 * or a failure, and the getters supply display text.
 */
package com.jalnonia.breeze.payCheckInCreateKey.loadMobileKey

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.jalnonia.breeze.copy.CopyRepository
import com.jalnonia.breeze.mobilekeys.analytics.MobileKeysAnalytics
import com.jalnonia.breeze.mobilekeys.manager.MobileKeySetupCallback
import com.jalnonia.breeze.mobilekeys.manager.MobileKeysManager
import com.jalnonia.breeze.mobilekeys.model.CreateMobileKeyRequest
import com.jalnonia.breeze.mobilekeys.model.KeyIdInfo
import com.jalnonia.breeze.mobilekeys.network.MobileKeysService
import com.jalnonia.breeze.shared.room.BookingAndHotel
import com.jalnonia.breeze.storage.AppPreferences
import com.dortanex.zdk.ErrorType

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class LoadMobileKeyViewModel @Inject constructor(val application: Application,
                                                 val appPreferences: AppPreferences,
                                                 private val copyRepository: CopyRepository,
                                                 private val mobileKeysService: MobileKeysService,
                                                 private val mobileKeysManager: MobileKeysManager) : ViewModel() {

    /**
     * The three states the screen renders; Loading is also what the flow starts with.
     */
    sealed class LoadMobileKeyState {
        object Loading : LoadMobileKeyState()
        object Success : LoadMobileKeyState()
        object Error : LoadMobileKeyState()
    }

    /**
     * Starting at Loading means a collector sees a spinner state before any call is made; only
     * this class writes it, and others read it through the read-only loadMobileKeyState.
     */
    private val _loadMobileKeyState = MutableStateFlow<LoadMobileKeyState>(LoadMobileKeyState.Loading)
    val loadMobileKeyState: Flow<LoadMobileKeyState> = _loadMobileKeyState

    private val mobileKeysAnalytics = MobileKeysAnalytics()

    /**
     * Holds the booking for setup that finishes later; bookingAndHotel is lateinit, so it must be
     * assigned before setupDortanex can call onComplete.
     */
    private val mobileKeySetupCallback = object : MobileKeySetupCallback {
        override fun onComplete() {
            createMobileKey(bookingAndHotel)
        }

        override fun onFailed(errorType: ErrorType?) {
            _loadMobileKeyState.value = LoadMobileKeyState.Error
        }

        lateinit var bookingAndHotel: BookingAndHotel
    }

    /**
     * Entry point for the screen; on the setup path the booking is stored before setupDortanex
     * runs, so a later onComplete finds bookingAndHotel assigned.
     */
    fun handleMobileKey(bookingAndHotel: BookingAndHotel) {
        if (mobileKeysManager.isZDKSetup) {
            createMobileKey(bookingAndHotel)
        } else {
            mobileKeySetupCallback.bookingAndHotel = bookingAndHotel
            // A retry after Error shows Loading first, so the Error that may follow is shown again.
            _loadMobileKeyState.value = LoadMobileKeyState.Loading
            mobileKeysManager.setupDortanex(mobileKeySetupCallback)
        }
    }

    /**
     * Runs in viewModelScope and returns the Job, so the work is cancelled when the view model is
     * cleared.
     */
    fun createMobileKey(bookingAndHotel: BookingAndHotel) = viewModelScope.launch {
        // Without a device id this sets Error and returns.
        val deviceZuId = mobileKeysManager.dortanexDeviceZuid ?: run {
            _loadMobileKeyState.value = LoadMobileKeyState.Error
            return@launch
        }

        val request = CreateMobileKeyRequest(deviceZuId)
        // Loading is set again before the network call, so a retry after Error shows progress.
        _loadMobileKeyState.value = LoadMobileKeyState.Loading
        val response = mobileKeysService.createMobileKey(bookingAndHotel.booking.bookingId, request)
        // A null response and a non-success status are treated alike: failure analytics are logged
        // and the state becomes Error.
        if (response != null && response.isSuccessful) {
            val keyId = response.body()!!
            // The key id is saved with its booking before syncing, so it is stored even if the
            // sync later reports failure.
            appPreferences.keyIdInfo = KeyIdInfo(keyId.key_zuid, bookingAndHotel)
            // The final state comes from the sync callback rather than from the create response:
            // true gives Success, while false or null gives Error.
            mobileKeysManager.syncKeys(true) { success ->
                if (success == true) {
                    _loadMobileKeyState.value = LoadMobileKeyState.Success
                } else {
                    _loadMobileKeyState.value = LoadMobileKeyState.Error
                }
            }
            // The analytics event does not depend on the sync result: a checked-in booking with an
            // existing key state counts as a refresh, and anything else counts as a new key.
            if (bookingAndHotel?.booking?.isCheckedIn() == true && mobileKeysManager.mobileKeyStateFlow.value != null) {
                mobileKeysAnalytics.trackMobileKeyRefresh(bookingAndHotel, mobileKeysManager)
            } else {
                mobileKeysAnalytics.trackMobileKeyCreated(bookingAndHotel, mobileKeysManager)
            }
        } else {
            mobileKeysAnalytics.trackMobileKeyCreationFailed(bookingAndHotel, mobileKeysManager)
            _loadMobileKeyState.value = LoadMobileKeyState.Error
        }
    }

    var errorCode: Int? = 0

    /**
     * Each copy getter asks the repository on every read instead of caching the text.
     */
    val genericTryAgain: String
        get() = copyRepository.getCopy("generic_tryagain")

    val genericCancel: String
        get() = copyRepository.getCopy("generic_cancel")

    val genericErrorMessage: String
        get() = copyRepository.getCopy("generic_error_message")

    val createKeyLoading: String
        get() = copyRepository.getCopy("createkey_loading")

    val createKeyErrorGeneric: String
        get() = copyRepository.getCopy("createkey_error_generic")
}

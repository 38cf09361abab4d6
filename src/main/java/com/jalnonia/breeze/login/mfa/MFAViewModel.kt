/*
 * Runs the multi-factor step of login: it checks an entered code with the login service, can
 * request a fresh code by restarting the flow with the stored credentials, saves the resulting
 * auth token and user, and then registers the device and its push token. Each network action first
 * publishes a loading state, then a result or error, on its own StateFlow. The dialog-level state
 * goes out on a separate SharedFlow that only reaches current collectors. Display text is looked
 * up in the copy repository on every read. loginBodyModel must hold the user's credentials before
 * mfaResendOTP or loginProceed is called, and token is set only after a successful resend.
 */
package com.jalnonia.breeze.login.mfa

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging
import com.jalnonia.breeze.chooseRoom.model.OmniAuth
import com.jalnonia.breeze.chooseRoom.model.OmniAuthComplete
import com.jalnonia.breeze.chooseRoom.model.OmniAuthToken
import com.jalnonia.breeze.chooseRoom.model.OmniSessionToken
import com.jalnonia.breeze.copy.CopyRepository
import com.jalnonia.breeze.login.network.LoginService
import com.jalnonia.breeze.login.network.models.LoginBodyModel
import com.jalnonia.breeze.notification.model.UserDeviceToken
import com.jalnonia.breeze.notification.network.FirebaseTokenRegistrationAPI
import com.jalnonia.breeze.shared.analytics.AnalyticsHelper
import com.jalnonia.breeze.shared.base.handler.BaseNetworkCallback
import com.jalnonia.breeze.shared.model.OmniToken
import com.jalnonia.breeze.shared.utils.ProjectUtils
import com.jalnonia.breeze.shared.utils.makeCall
import com.jalnonia.breeze.storage.AppPreferences

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import retrofit2.Response

import timber.log.Timber

@HiltViewModel
class MFAViewModel @Inject constructor(
    val copyRepository: CopyRepository,
    val loginService: LoginService,
    val appPreferences: AppPreferences,
    private val firebaseTokenRegistrationAPI: FirebaseTokenRegistrationAPI
) : ViewModel() {

    /**
     * Late-initialised through setViewModelCallback; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mfaViewModelCallback: MFAViewModelCallback

    /**
     * No replay and no buffer: emit suspends until every current subscriber has taken the value,
     * and a value emitted while nobody collects is dropped, so the dialog must already be
     * collecting when an action starts.
     */
    private val _mfaUiState = MutableSharedFlow<MFADialogUiState>()
    val mfaUiState: Flow<MFADialogUiState> = _mfaUiState

    /**
     * Compose state, so composables that read it recompose when it changes; the verify button
     * starts disabled.
     */
    val isVerifyButtonEnabled = mutableStateOf(false)

    /**
     * Holds the credentials that mfaResendOTP reuses to restart MFA and that loginProceed stores
     * as the current user; it is an empty model until it is assigned.
     */
    var loginBodyModel: LoginBodyModel = LoginBodyModel()

    /**
     * Starts as Result(null), so collectors see a result with no session before any call; in this
     * class only a successful resend updates it.
     */
    val _mfaStartState: MutableStateFlow<MFAStartState> = MutableStateFlow(MFAStartState.Result(null))
    val mfaStartState: Flow<MFAStartState> = _mfaStartState

    sealed class MFAStartState {
        object Loading : MFAStartState()
        data class Error(val message: String?) : MFAStartState()
        data class Result(val response: OmniSessionToken?) : MFAStartState()
    }

    /**
     * Each call sets Loading first so that the following Result or Error differs from the current
     * value, because a StateFlow ignores an update equal to what it already holds.
     */
    private val _mfaCompleteState: MutableStateFlow<MFACompleteState> = MutableStateFlow(MFACompleteState.Result(null))
    val mfaCompleteState: Flow<MFACompleteState> = _mfaCompleteState

    sealed class MFACompleteState {
        object Loading : MFACompleteState()
        data class Error(val message: String?) : MFACompleteState()
        data class Result(val response: OmniAuthToken?) : MFACompleteState()
    }

    private val _mfaResendOTP: MutableStateFlow<MFAResendOTPState> = MutableStateFlow(MFAResendOTPState.Result(null))
    val mfaResendOTP: Flow<MFAResendOTPState> = _mfaResendOTP
    sealed class MFAResendOTPState {
        object Loading : MFAResendOTPState()
        data class Error(val message: String?) : MFAResendOTPState()
        data class Result(val response: String?) : MFAResendOTPState()
    }

    sealed class MFADialogUiState {
        data class Loading(
            val verifyButtonLoading: Boolean,
            val resendButtonLoading: Boolean
        ) : MFADialogUiState()
        data class Error(val message: String) : MFADialogUiState()
        data class Success(
            val isFallback: Boolean = false
        ) : MFADialogUiState()
    }

    /**
     * Verifies the entered code. The 401 check chooses the expired-code text for mfaCompleteState
     * only, while the dialog state gets the generic MFA text for every failure, including a null
     * response. For example, a 401 gives the expired text on mfaCompleteState and the generic text
     * on mfaUiState.
     */
    fun mfaComplete(
        omniAuthComplete: OmniAuthComplete
    ) = viewModelScope.launch {
        _mfaUiState.emit(MFADialogUiState.Loading(verifyButtonLoading = true, resendButtonLoading = false))
        _mfaCompleteState.emit(MFACompleteState.Loading)
        val response: Response<OmniAuthToken?>? = loginService.mfaComplete(omniAuthComplete)
        if (response !=null && response.isSuccessful) {
            // isFallback is true here, whereas the Result branch of
            // updateUiStateFromMFACompleteState emits Success with isFallback false.
            _mfaUiState.emit(MFADialogUiState.Success(isFallback = true))
            // Raised before the Result is published and left raised; only mfaResendOTP lowers it,
            // after its own success.
            isToastShown = true
            _mfaCompleteState.emit(MFACompleteState.Result(response.body()))
            return@launch
        }
        val error = when {
            response?.code() == 401 -> { loginMFAErrorExpired }
            else -> { loginMFAErrorGeneric }
        }
        _mfaUiState.emit(MFADialogUiState.Error(loginMFAErrorGeneric))
        isToastShown = true
        _mfaCompleteState.emit(MFACompleteState.Error(error))
    }

    var verificationCode: String = ""

    /**
     * Requests a new code by calling mfaStart again with loginBodyModel's username and password,
     * so those must already be set. On failure, the app-wide generic error text, not the MFA one,
     * goes to both the dialog and the resend state.
     */
    fun mfaResendOTP() = viewModelScope.launch {
        _mfaUiState.emit(MFADialogUiState.Loading(verifyButtonLoading = false, resendButtonLoading = true))
        _mfaResendOTP.emit(MFAResendOTPState.Loading)
        val response: Response<OmniSessionToken?>? =
            loginService.mfaStart(OmniAuth(loginBodyModel.username, loginBodyModel.password))
        if (response !=null && response.isSuccessful) {
            _mfaUiState.emit(MFADialogUiState.Success(isFallback = true))
            isToastShown = true // Indicates a toast UI should be shown
            _mfaResendOTP.emit(MFAResendOTPState.Result(loginMFAResendSuccess))
            // Lowered right after the resend Result is published, unlike the error path and
            // mfaComplete, which leave it raised.
            isToastShown = false //Reset
            // Also refreshes mfaStartState with the new session, so observers of the start state
            // see the restarted flow.
            _mfaStartState.emit(MFAStartState.Result(response.body()))
            // If the body or its sessionToken is null, toString on the null value stores the text
            // "null" instead of leaving token uninitialised.
            token = response.body()?.sessionToken.toString()
        } else {
            _mfaUiState.emit(MFADialogUiState.Error(getGenericErrorMessage()))
            isToastShown = true // Indicates a toast UI should be shown
            _mfaResendOTP.emit(MFAResendOTPState.Error(getGenericErrorMessage()))
        }
    }

    /**
     * Set only by a successful mfaResendOTP; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var token: String

    companion object {
        const val TOAST_Y_OFFSET = 170
    }

    var isToastShown: Boolean = false

    /**
     * Fetches the Firebase Cloud Messaging token asynchronously and sends it to the token
     * registration API. Both callbacks of that call are empty, so its outcome changes nothing
     * here. registerDevice starts this and reports success without waiting for it to finish.
     */
    private fun registerPushToken() {
        Firebase.messaging.token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                // The !! expects a failed task to carry its exception and throws if it does not.
                ProjectUtils.logException(task.exception!!)
                return@addOnCompleteListener
            } else {
                val token = task.result
                if (token != null) {
                    Timber.d("Firebase token: " + task.result.toString())
                    val userDeviceToken = UserDeviceToken(token)
                    val deviceTokenResponse = firebaseTokenRegistrationAPI.registerUser(userDeviceToken)
                    makeCall(deviceTokenResponse, object : BaseNetworkCallback {
                        override fun <T> onSuccess(data: T, code: Int) {
                        }

                        override fun onError(error: com.jalnonia.breeze.network.model.Error) {
                        }
                    })
                } else {
                    ProjectUtils.log("Christ almighty, could not get a push token. Not good!")
                }
            }
        }
    }

    /**
     * Stores the given auth token wrapped as an OmniToken, and loginBodyModel as the current user,
     * without checking either value.
     */
    fun loginProceed(token: OmniAuthToken) {
        // Timber applies a tag only to the next log call, so this tags the message below.
        Timber.tag("login")
        Timber.d("saving auth token")
        appPreferences.omniToken = OmniToken(token.token)
        appPreferences.currentUser = loginBodyModel
    }

    /**
     * Registers the device with the login service. A successful response with an empty body still
     * counts as success: deviceId and deviceSecret keep their old values, push registration
     * starts, and callbackSuccess runs before the analytics event. Any other outcome, including a
     * null response, logs the message and runs callbackError.
     */
    fun registerDevice(
        callbackSuccess: () -> Unit,
        callbackError: () -> Unit
    ) = viewModelScope.launch {
        Timber.tag("Authenticate")
        Timber.d("No device info from mbe present, fetching deviceid +  devicesecret")
        val response = loginService.registerDevice()
        if (response != null && response.isSuccessful) {
            val data = response.body()
            data?.let {
                appPreferences.deviceId = it.deviceId
                appPreferences.deviceSecret = it.deviceSecret
            }
            registerPushToken()
            callbackSuccess.invoke()
            AnalyticsHelper.trackGAEvent("login_completed")
        } else {
            Timber.d(response?.message())
            callbackError.invoke()
        }
    }

    fun setViewModelCallback(callback: MFAViewModelCallback) {
        this.mfaViewModelCallback = callback
    }

    /**
     * Maps a complete state to a dialog state. A null Error message becomes "Unknown error", and
     * any Result, including the initial Result(null), becomes Success with isFallback false.
     */
    fun updateUiStateFromMFACompleteState(mfaStartState: MFACompleteState) {
        when (mfaStartState) {
            MFACompleteState.Loading -> {
                // Emitted from a coroutine, since this unbuffered flow cannot take a value without
                // suspending while anyone collects.
                viewModelScope.launch { _mfaUiState.emit(MFADialogUiState.Loading(verifyButtonLoading = true, resendButtonLoading = false)) }
            }
            is MFACompleteState.Error -> {
                viewModelScope.launch { _mfaUiState.emit(MFADialogUiState.Error(mfaStartState.message ?: "Unknown error")) }
            }
            is MFACompleteState.Result -> {
                viewModelScope.launch { _mfaUiState.emit(MFADialogUiState.Success()) }
            }
        }
    }

    /**
     * Same mapping applied to resend states, except that Loading puts the spinner on the resend
     * button instead of the verify button.
     */
    fun updateUiStateFromMFAResendOTPState(mfaStartState: MFAResendOTPState) {
        when (mfaStartState) {
            MFAResendOTPState.Loading -> {
                viewModelScope.launch { _mfaUiState.emit(MFADialogUiState.Loading(verifyButtonLoading = false, resendButtonLoading = true)) }
            }
            is MFAResendOTPState.Error -> {
                viewModelScope.launch { _mfaUiState.emit(MFADialogUiState.Error(mfaStartState.message ?: "Unknown error")) }
            }
            is MFAResendOTPState.Result -> {
                viewModelScope.launch { _mfaUiState.emit(MFADialogUiState.Success()) }
            }
        }
    }

    /**
     * This lookup and the getters below query the repository on every read, so the text follows
     * its current copy and is not cached at construction.
     */
    fun getGenericErrorMessage() = copyRepository.getCopy("Generic.Error.Message")

    val loginMFAButtonResendCode: String
        get() = copyRepository.getCopy("Login.MFA.Button.Resend.Code")

    val loginMFAButtonSubmit: String
        get() = copyRepository.getCopy("Login.MFA.Button.Submit")

    val loginMFAButtonSupport: String
        get() = copyRepository.getCopy("Login.MFA.Button.Support")

    val loginMFACodeTitle: String
        get() = copyRepository.getCopy("Login.MFA.Code.Title")

    val loginMFAErrorExpired: String
        get() = copyRepository.getCopy("Login.MFA.Error.Expired")

    val loginMFAErrorGeneric: String
        get() = copyRepository.getCopy("Login.MFA.Error.Generic")

    val loginMFAHeader: String
        get() = copyRepository.getCopy("Login.MFA.Header")

    val loginMFAResendSuccess: String
        get() = copyRepository.getCopy("Login.MFA.Resend.Success")

    val loginMFATile: String
        get() = copyRepository.getCopy("Login.MFA.Title")
}

/*
 * Drives the biometric login screen: it checks the entered credentials, starts a multi-factor
 * login through the inherited MFA flow, and falls back to direct authentication when the server
 * answers 501 Not Implemented. Results reach the UI in two ways: states emitted on uiState,
 * biometricState and the inherited MFA start state, and direct calls on the callback object for
 * dialogs, navigation and saving the biometric user. The isBiometricActivated flag is set before
 * each login. It decides whether failures become dialogs or inline error states, and whether a
 * successful login saves the user for biometric use. setViewModelCallback must run before any
 * method that reaches the callback. All UI text is read from CopyRepository by fixed keys.
 */
package com.jalnonia.breeze.login.biometric

import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.jalnonia.breeze.chooseRoom.model.OmniAuth
import com.jalnonia.breeze.chooseRoom.model.OmniAuthToken
import com.jalnonia.breeze.copy.CopyRepository
import com.jalnonia.breeze.login.mfa.MFAViewModel
import com.jalnonia.breeze.login.network.LoginService
import com.jalnonia.breeze.notification.network.FirebaseTokenRegistrationAPI
import com.jalnonia.breeze.shared.analytics.AnalyticsHelper
import com.jalnonia.breeze.storage.AppPreferences
import dagger.hilt.android.lifecycle.HiltViewModel
import java.net.HttpURLConnection
import java.util.ArrayList
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import retrofit2.Response

/**
 * The injected dependencies are passed straight to MFAViewModel, which supplies loginBodyModel,
 * copyRepository, appPreferences, the MFA start state flow, loginProceed and registerDevice.
 */
@HiltViewModel
class LoginBiometricViewModel @Inject constructor(
    copyRepository: CopyRepository,
    loginService: LoginService,
    appPreferences: AppPreferences,
    firebaseTokenRegistrationAPI: FirebaseTokenRegistrationAPI
) : MFAViewModel(copyRepository, loginService, appPreferences, firebaseTokenRegistrationAPI) {

    /**
     * Which step the biometric screen shows. It starts at BIOMETRIC_ACTIVATION through init and
     * changes only through updateBiometricState.
     */
    enum class BiometricState {
        BIOMETRIC_CREDENTIALS,
        BIOMETRIC_LOGIN,
        BIOMETRIC_ACTIVATION
    }

    /**
     * The login outcome for this screen. login emits Success(true) when the MFA start call
     * succeeds, while updateUiStateFromMFAStartState emits Success() with isFallback false.
     */
    sealed class LoginBiometricUiState() {
        object Loading : LoginBiometricUiState()
        data class Success(val isFallback: Boolean = false) : LoginBiometricUiState()
        data class Error(val message: String) : LoginBiometricUiState()
    }

    /**
     * Set to true by loginWithBiometric and to false by activateBiometricAndLogin. It selects
     * dialog or inline error reporting and decides whether loginSuccess saves the user as a
     * biometric user.
     */
    var isBiometricActivated: Boolean = false

    /**
     * Must be assigned through setViewModelCallback before use, because reading an unassigned
     * lateinit property throws UninitializedPropertyAccessException.
     */
    lateinit var loginBiometricViewModelCallback: LoginBiometricViewModelCallback

    var userName: MutableState<String> = mutableStateOf("")

    /**
     * Has no replay and no buffer, so a state emitted while nothing collects is dropped.
     */
    private val _uiState = MutableSharedFlow<LoginBiometricUiState>()

    val uiState: Flow<LoginBiometricUiState> = _uiState

    /**
     * With replay = 1, tryEmit in init succeeds without a collector, and a collector that starts
     * late still receives the current step.
     */
    private val _biometricState = MutableSharedFlow<BiometricState>(replay = 1)
    val biometricState: Flow<BiometricState> = _biometricState

    init {
        _biometricState.tryEmit(BiometricState.BIOMETRIC_ACTIVATION)
    }

    /**
     * Only when both fields pass validation does it run a credential login with the flag cleared,
     * so failures arrive as uiState errors and success saves the user. If either field is invalid,
     * the callback shows the enter-both message instead.
     */
    fun activateBiometricAndLogin() {
        if (loginBodyModel.isValidEmailOrMembershipNumber() && loginBodyModel.isValidPassword()) {
            isBiometricActivated = false
            login()
        } else {
            loginBiometricViewModelCallback.showErrorText(getLoginCredentialsEnterBothUsernameAndPassword())
        }
    }

    fun confirmBiometric() {
        loginBiometricViewModelCallback.confirmBiometric()
    }

    /**
     * Clears the password held in the form, returns the UI to activation, switches the default
     * login back to password, and stores an empty biometric user list.
     */
    fun deactivateBiometric() {
        loginBodyModel.setPassword("")
        loginBiometricViewModelCallback.toActivateBiometric()
        appPreferences.setDefaultLogin(appPreferences.getDEFAULT_LOGIN_PASSWORD())
        appPreferences.setBiometricUsers(ArrayList())
    }

    /**
     * This getter and those below return display text from CopyRepository, looked up by the key
     * written in each one.
     */
    fun getGenericCancel() = copyRepository.getCopy("Generic.Cancel")

    fun getGenericNo() = copyRepository.getCopy("Generic.No")

    fun getGenericOK() = copyRepository.getCopy("Generic.OK")

    fun getGenericYes() = copyRepository.getCopy("Generic.Yes")

    fun getLoginBiometricActivate(): String {
        return copyRepository.getCopy("Login.Biometric.Activate")
    }

    fun getLoginBiometricActivateHint(): String {
        return copyRepository.getCopy("Login.Biometric.Activate.Hint")
    }

    fun getLoginBiometricActivateSubtitle(): String {
        return copyRepository.getCopy("Login.Biometric.ActivateSubtitle")
    }

    fun getLoginBiometricActivation(): String {
        return copyRepository.getCopy("Login.Biometric.Activation")
    }

    fun getLoginBiometricBiometric(): String {
        return copyRepository.getCopy("Login.Biometric.Biometric")
    }

    fun getLoginBiometricCredentialsSubtitle(): String {
        return copyRepository.getCopy("Login.Biometric.Credentials.Subtitle")
    }

    fun getLoginBiometricCredentialsTitle(): String {
        return copyRepository.getCopy("Login.Biometric.Credentials.Title")
    }

    fun getLoginBiometricDeactivate(): String {
        return copyRepository.getCopy("Login.Biometric.Deactivate")
    }

    fun getLoginBiometricDisableTitle(): String {
        return copyRepository.getCopy("Login.Biometric.Disable.Title")
    }

    fun getLoginBiometricDisabledMessage(): String {
        return copyRepository.getCopy("Login.Biometric.Disabled.Message")
    }

    fun getLoginBiometricDisabledTitle(): String {
        return copyRepository.getCopy("Login.Biometric.Disabled.Title")
    }

    fun getLoginBiometricErrorInvalidCredentials(): String {
        return copyRepository.getCopy("Login.Biometric.Error.InvalidCredentials")
    }

    fun getLoginBiometricLogin(): String {
        return copyRepository.getCopy("Login.Biometric.Login")
    }

    fun getLoginBiometricLoginTitle(): String {
        return copyRepository.getCopy("Login.Biometric.LoginTitle")
    }

    fun getLoginBiometricNotPossibleMessage(): String {
        return copyRepository.getCopy("Login.Biometric.NotPossible.Message")
    }

    fun getLoginBiometricNotPossibleTitle(): String {
        return copyRepository.getCopy("Login.Biometric.NotPossible.Title")
    }

    fun getLoginCredentialsCouldNotLogin(): String {
        return copyRepository.getCopy("Login.Credentials.CouldNotLogin")
    }

    private fun getLoginCredentialsEnterBothUsernameAndPassword(): String {
        return copyRepository.getCopy("Login.Credentials.EnterBothUsernameAndPassword")
    }

    fun getLoginCredentialsNotCorrect(): String {
        return copyRepository.getCopy("Login.Credentials.NotCorrect")
    }

    fun getLoginError(): String {
        return copyRepository.getCopy("Login.Error")
    }

    fun getLoginErrorRequestLimit(): String {
        return copyRepository.getCopy("Login.Error.RequestLimit")
    }

    fun getLoginFailedTitle(): String {
        return copyRepository.getCopy("Login.Failed.Title")
    }

    fun getLoginFormButton(): String {
        return copyRepository.getCopy("Login.Form.Button")
    }

    fun getLoginFormForgotPasswordButton(): String {
        return copyRepository.getCopy("Login.Form.ForgotPassword.Button")
    }

    fun getLoginFormMemberRegistrationTitle(): String {
        return copyRepository.getCopy("Login.Form.MemberRegistration.Title")
    }

    fun getLoginFormPasswordLabel(): String {
        return copyRepository.getCopy("Login.Form.Password.Label")
    }

    fun getLoginFormUsernameLabel(): String {
        return copyRepository.getCopy("Login.Form.Username.Label")
    }

    /**
     * Clears the stored token after a failed attempt.
     */
    private fun loginFailure() {
        appPreferences.setOmniToken(null)
    }

    /**
     * Wraps the inherited registerDevice. On success it reports completion to the UI and then logs
     * the analytics event; on failure it shows the generic login error dialog.
     */
    private fun registerDevice() {
        registerDevice(
            {
                loginBiometricViewModelCallback.loginCompleted()
                trackFacebookEvent()
            },
            {
                loginBiometricViewModelCallback.showGenericLoginErrorDialog()
            })
    }

    /**
     * Sends a login-success analytics event whose loginType is always membershipno, whichever
     * identifier the user entered.
     */
    private fun trackFacebookEvent() {
        val parameters = Bundle()
        val customData = "membershipno"
        parameters.putString("loginType", customData)
        AnalyticsHelper.trackFacebookEvent("Login Screen", "logInSuccess", parameters)
    }

    /**
     * Runs in viewModelScope and first emits Loading on both flows. A successful mfaStart passes
     * its body to the MFA flow. A 501 reply retries with authenticate and hands the token to
     * loginSuccess. Every other outcome, including a null response, reaches the error branches
     * below.
     */
    fun login() = viewModelScope.launch {
        _uiState.emit(LoginBiometricUiState.Loading)
        _mfaStartState.emit(MFAStartState.Loading)
        val auth = OmniAuth(loginBodyModel.username, loginBodyModel.password)

        // A null response counts as a failure: its code reads as null, which lands in the else
        // branches.
        val response = loginService.mfaStart(auth)
        if (response?.isSuccessful == true) {
            _uiState.emit(LoginBiometricUiState.Success(true))
            _mfaStartState.emit(MFAStartState.Result(response.body()))
            return@launch
        }

        // MFA start not implemented for this login: fall back to direct authentication
        if (response != null && response.code() == HttpURLConnection.HTTP_NOT_IMPLEMENTED) {
            // The fallback builds a fresh OmniAuth from the same username and password fields.
            val retryResponse: Response<OmniAuthToken?>? =
                loginService.authenticate(OmniAuth(loginBodyModel.username, loginBodyModel.password))

            if (retryResponse?.isSuccessful == true) {
                val token: OmniAuthToken? = retryResponse.body()
                loginSuccess(token!!)
                return@launch
            }

            // On this path the token is cleared before errors are reported, in both biometric and
            // credential mode.
            loginFailure()

            // Biometric attempts report through the callback: a 401 opens the invalid-credentials
            // dialog, and any other code shows the could-not-login text.
            if (isBiometricActivated) {
                showErrorBiometricDialog(retryResponse?.code())
                return@launch
            } else {
                // For example, a 403 from the fallback maps to the request-limit message, while a
                // 500 or a null response maps to could-not-login.
                when (retryResponse?.code()) {
                    HttpURLConnection.HTTP_UNAUTHORIZED -> {
                        _uiState.emit(
                            LoginBiometricUiState.Error(
                                getLoginCredentialsNotCorrect()
                            )
                        )
                        return@launch
                    }
                    HttpURLConnection.HTTP_FORBIDDEN -> {
                        _uiState.emit(LoginBiometricUiState.Error(getLoginErrorRequestLimit()))
                        return@launch
                    }
                    else -> {
                        _uiState.emit(
                            LoginBiometricUiState.Error(
                                getLoginCredentialsCouldNotLogin()
                            )
                        )
                    }
                }
                return@launch
            }
        }

        // Handles mfaStart failures other than 501, using the same dialog or inline split as the
        // fallback path.
        if (isBiometricActivated) {
            showErrorBiometricDialog(response?.code())
            return@launch
        } else {
            loginFailure()
            // A 401 or 403 error is emitted on both uiState and the MFA start state. Any other
            // code, such as 500, is emitted only on the MFA start state, which
            // updateUiStateFromMFAStartState can translate into uiState.
            when (response?.code()) {
                HttpURLConnection.HTTP_UNAUTHORIZED -> {
                    _uiState.emit(LoginBiometricUiState.Error(getLoginCredentialsNotCorrect()))
                    _mfaStartState.emit(MFAStartState.Error(getLoginCredentialsNotCorrect()))
                    return@launch
                }
                HttpURLConnection.HTTP_FORBIDDEN -> {
                    _uiState.emit(LoginBiometricUiState.Error(getLoginErrorRequestLimit()))
                    _mfaStartState.emit(MFAStartState.Error(getLoginErrorRequestLimit()))
                    return@launch
                }
                else -> {
                    _mfaStartState.emit(MFAStartState.Error(getLoginCredentialsCouldNotLogin()))
                }
            }
            return@launch
        }
    }

    /**
     * loginProceed handles the token first, and then the current user is stored. Only a credential
     * login sets biometric as the default and asks the UI to save the user. Device registration
     * runs last and decides between completion and the error dialog.
     */
    fun loginSuccess(token: OmniAuthToken) {
        loginProceed(token)

        appPreferences.setCurrentBiometricUser(loginBodyModel)
        if (!isBiometricActivated) {
            appPreferences.setDefaultLogin(appPreferences.getDEFAULT_LOGIN_BIOMETRIC())

            loginBiometricViewModelCallback.saveBiometricUser(loginBodyModel)
        }
        registerDevice()
    }

    /**
     * The flag is set before login() so that every failure from this attempt is reported through a
     * dialog.
     */
    fun loginWithBiometric() {
        isBiometricActivated = true
        login()
    }

    fun onClickForgotPassword() {
        loginBiometricViewModelCallback.navigateToResetPassword()
    }

    fun onClickSignup() {
        loginBiometricViewModelCallback.navigateToSignup()
    }

    fun setViewModelCallback(loginBiometricViewModelCallback: LoginBiometricViewModelCallback) {
        this.loginBiometricViewModelCallback = loginBiometricViewModelCallback
    }

    fun showBiometricPrompt() {
        loginBiometricViewModelCallback.showBiometricPrompt()
    }

    /**
     * The default of 0 and a null code both fall to the else branch and show the could-not-login
     * text; only 401 opens the invalid-credentials dialog.
     */
    fun showErrorBiometricDialog(integer: Int? = 0) {
        when (integer) {
            HttpURLConnection.HTTP_UNAUTHORIZED -> {
                loginBiometricViewModelCallback.showInvalidCredentialsDialog()
            }
            else -> {
                loginBiometricViewModelCallback.showErrorText(getLoginCredentialsCouldNotLogin())
            }
        }

    }

    /**
     * Emits on the main dispatcher. Because replay is 1, the newest step replaces the previous one
     * for new collectors.
     */
    fun updateBiometricState(newState: BiometricState) {
        viewModelScope.launch(Dispatchers.Main) {
            _biometricState.emit(newState)
        }
    }

    /**
     * Translates the inherited MFA start state into this screen's uiState. A null error message
     * becomes an empty string, and Result always maps to Success() with isFallback false.
     */
    fun updateUiStateFromMFAStartState(mfaStartState: MFAStartState) {
        viewModelScope.launch(Dispatchers.Main) {
            when (mfaStartState) {
                is MFAStartState.Error -> {
                    _uiState.emit(LoginBiometricUiState.Error(mfaStartState.message ?: ""))
                }
                MFAStartState.Loading -> _uiState.emit(LoginBiometricUiState.Loading)
                is MFAStartState.Result -> _uiState.emit(LoginBiometricUiState.Success())
            }
        }
    }
}

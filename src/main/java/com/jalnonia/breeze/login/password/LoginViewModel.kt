/*
 * Runs the username/password login screen, including the optional one-time-code (MFA) step and the
 * saving of biometric users. Every screen update goes through _loginUiState, which is replaced
 * with copies and never mutated. loginBodyModel holds the credentials being typed and is edited in
 * place. The usual path is onLogin, then login, which calls mfaStart. On success the MFA sheet
 * opens, and onMFAComplete finishes with the code. Both routes end in loginProceed, which stores
 * the token and then either saves the user, asks whether to save, or completes the login.
 */
package com.jalnonia.breeze.login.password

import android.app.Application
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalnonia.breeze.copy.CopyRepository
import com.jalnonia.breeze.login.BiometricState
import com.jalnonia.breeze.login.network.LoginService
import com.jalnonia.breeze.login.network.models.LoginBodyModel
import com.jalnonia.breeze.shared.Constants
import com.jalnonia.breeze.shared.analytics.AnalyticsHelper
import com.jalnonia.breeze.shared.model.OmniAuth
import com.jalnonia.breeze.shared.model.OmniAuthComplete
import com.jalnonia.breeze.shared.model.OmniAuthToken
import com.jalnonia.breeze.shared.model.OmniToken
import com.jalnonia.breeze.shared.utils.AppEncryption
import com.jalnonia.breeze.storage.AppPreferences
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
open class LoginViewModel @Inject constructor(
    val application: Application,
    val copyRepository: CopyRepository,
    val appPreferences: AppPreferences,
    val appEncryption: AppEncryption,
    private val loginService: LoginService,
) : ViewModel() {

    /**
     * Declared before loginBodyModel and the init block, so it already exists when they run and
     * read or copy it.
     */
    private val _loginUiState = MutableStateFlow(LoginUiState())

    val loginUiState: StateFlow<LoginUiState> = _loginUiState

    /**
     * Filled by login and mfaResendOTP from the mfaStart response, and sent back by onMFAComplete.
     * It stays empty if the response body or its token is null.
     */
    private var mfaSessionToken: String = ""

    @VisibleForTesting
    var loginBodyModel: LoginBodyModel = getInitialLoginBodyModel(false)

    init {
        // Fills every label from the copy repository once, at creation, and seeds the username
        // field with the one from loginBodyModel.
        _loginUiState.value = _loginUiState.value.copy(
            loginBiometricAccountStoreMessage = copyRepository.getCopy("login_biometric_account_store_message"),
            loginBiometricAccountStoreTitle = copyRepository.getCopy("login_biometric_account_store_title"),
            genericNo = copyRepository.getCopy("generic_no"),
            loginMemberRegistrationTitle = copyRepository.getCopy("login_form_memberregistration_title"),
            forgotPasswordButton = copyRepository.getCopy("login_form_forgotpassword_button"),
            loginButton = copyRepository.getCopy("login_form_button"),
            genericOK = copyRepository.getCopy("generic_ok"),
            passwordLabel = copyRepository.getCopy("login_form_password_label"),
            usernameLabel = copyRepository.getCopy("login_form_username_label"),
            genericYes = copyRepository.getCopy("generic_yes"),
            username = loginBodyModel.username,
            mfaModalBottomSheetUiState = MFAModalBottomSheetUiState(
                header = copyRepository.getCopy("login_mfa_header"),
                codeTitle = copyRepository.getCopy("login_mfa_code_title"),
                resendCodeSnackBarMessage = copyRepository.getCopy("login_mfa_resend_success"),
                resendCodeButton = copyRepository.getCopy("login_mfa_button_resend_code"),
                submitButton = copyRepository.getCopy("login_mfa_button_submit"),
                supportButton = copyRepository.getCopy("login_mfa_button_support"),
                title = copyRepository.getCopy("login_mfa_title"),
                genericPaste = copyRepository.getCopy("generic_paste")
            )
        )
    }

    internal fun clearUsername() {
        _loginUiState.value = _loginUiState.value.copy(username = "")
    }

    internal val biometricInitialState: BiometricState
        get() = if (appPreferences.biometricUsers.isNotEmpty()) BiometricState.ACTIVE else BiometricState.INACTIVE

    /**
     * Biometric lookup tries the current user's record, then the first stored biometric user, then
     * the stored username with an empty password.
     */
    internal fun getInitialLoginBodyModel(isBiometric: Boolean): LoginBodyModel {
        // For example, if the current user has no readable record and biometricUsers is [a, b],
        // the record of a is used. If that also gives null, the result is the stored username with
        // an empty password. This branch also copies the chosen username into the UI state. The
        // result is only returned: the loginBodyModel property is not set, because the local
        // variable hides it.
        return if (isBiometric) {
            var loginBodyModel =
                appEncryption.readBiometricUser(application, appPreferences.currentUser)
            if (loginBodyModel == null) {
                loginBodyModel =
                    appEncryption.readBiometricUser(application, appPreferences.biometricUsers.firstOrNull())
                if (loginBodyModel == null) {
                    loginBodyModel = LoginBodyModel(
                        username = appEncryption.getUserName(appPreferences.currentUser) ?: "",
                        password = ""
                    )
                }
            }
            _loginUiState.value = _loginUiState.value.copy(username = loginBodyModel.username)
            loginBodyModel
        } else {
            LoginBodyModel(
                username = appEncryption.getUserName(appPreferences.currentUser) ?: "",
                password = ""
            )
        }
    }

    internal fun getInvalidCredentialsText(isBiometric: Boolean = false): String =
        if (biometricInitialState == BiometricState.ACTIVE && isBiometric) copyRepository.getCopy("login_biometric_error_invalidcredentials")
        else copyRepository.getCopy("login_credentials_notcorrect")

    internal fun handleLoginCompleted(onLoginCompleted: () -> Unit) {
        // Both analytics events are sent before the caller's callback runs.
        trackFaceBookEvent()
        trackEventLoginCompleted()
        onLoginCompleted()
    }

    internal suspend fun login(isBiometric: Boolean = false): LoginState {
        // Local validation comes first, so no network call is made when the username or password
        // fails its check.
        return if (!loginBodyModel.isValidEmailOrMembershipNumber() || !loginBodyModel.isValidPassword()) {
            LoginState.Error(copyRepository.getCopy("login_credentials_enterbothusernameandpassword"))
        } else {
            val mfaResponse =
                loginService.mfaStart(OmniAuth(loginBodyModel.username, loginBodyModel.password))
            // A successful mfaStart means a code must be entered. The session token is kept for
            // onMFAComplete, and no auth token is returned yet.
            if (mfaResponse != null && mfaResponse.isSuccessful) {
                mfaSessionToken = mfaResponse.body()?.sessionToken ?: ""
                LoginState.MFASuccess
            } else if (mfaResponse != null && mfaResponse.code() == Constants.HTTP_RESPONSE_401) {
                LoginState.Error(getInvalidCredentialsText(isBiometric))
            } else if (mfaResponse != null && mfaResponse.code() == Constants.HTTP_RESPONSE_403) {
                LoginState.Error(copyRepository.getCopy("login_error_requestlimit"))
            } else if (mfaResponse != null && mfaResponse.code() == Constants.HTTP_RESPONSE_501) {
                val response = loginService.authenticate(
                    OmniAuth(
                        loginBodyModel.username,
                        loginBodyModel.password
                    )
                )
                if (response != null && response.isSuccessful) {
                    response.body()?.let {
                        // A successful response with a null body still ends up as the generic
                        // could-not-login error.
                        LoginState.Success(it)
                    } ?: LoginState.Error(copyRepository.getCopy("login_credentials_couldnotlogin"))
                } else if (response != null && response.code() == Constants.HTTP_RESPONSE_401) {
                    LoginState.Error(getInvalidCredentialsText(isBiometric))
                } else if (response != null && response.code() == Constants.HTTP_RESPONSE_403) {
                    LoginState.Error(copyRepository.getCopy("login_error_requestlimit"))
                } else {
                    LoginState.Error(copyRepository.getCopy("login_credentials_couldnotlogin"))
                }
            } else {
                // Also reached when mfaResponse is null, and for any status code not handled
                // above.
                LoginState.Error(copyRepository.getCopy("login_credentials_couldnotlogin"))
            }
        }
    }

    internal fun loginProceed(
        token: OmniAuthToken,
        isBiometric: Boolean = false,
        onLoginCompleted: () -> Unit
    ): Job =
        viewModelScope.launch {
            // The token, current user and authenticated flag are stored before any branch, so they
            // are set even while the save-user dialog is waiting for an answer.
            appPreferences.omniToken = OmniToken(token.token)
            appPreferences.currentUser = loginBodyModel.username
            appPreferences.setUserAuthenticated(true)

            if (isBiometric) {
                appPreferences.defaultToBiometric = true
                onSaveUser(onLoginCompleted)
            } else {
                appPreferences.defaultToBiometric = false
                // In this check, only the presence of other biometric users decides whether to
                // offer saving. A user already stored is rewritten through onSaveUser.
                if (appPreferences.biometricUsers.isNotEmpty()) {
                    val existingLoginUser =
                        appEncryption.biometricUserExist(application, loginBodyModel)
                    if (!existingLoginUser) {
                        // Here onLoginCompleted is not called. The UI must answer the dialog by
                        // calling onSaveUser or onContinueAsGuest to finish the login.
                        _loginUiState.value = _loginUiState.value.copy(showSaveUserDialog = true)
                    } else {
                        onSaveUser(onLoginCompleted)
                    }
                } else {
                    onContinueAsGuest(onLoginCompleted)
                }
            }
        }

    internal suspend fun mfaComplete(omniAuthComplete: OmniAuthComplete): MFACompleteState {
        val response = loginService.mfaComplete(omniAuthComplete)
        // A successful response with a null body is treated as the generic MFA error. A 401
        // response gets the expired-code message instead.
        return if (response != null && response.isSuccessful) {
            val body = response.body()
            if (body != null) MFACompleteState.Success(
                body
            )
            else MFACompleteState.Error(copyRepository.getCopy("login_mfa_error_generic"))
        } else {
            MFACompleteState.Error(if (response != null && response.code() == Constants.HTTP_RESPONSE_401) copyRepository.getCopy("login_mfa_error_expired") else copyRepository.getCopy("login_mfa_error_generic"))
        }
    }

    internal suspend fun mfaResendOTP(): MFAResendOTPState {
        // Resending restarts MFA with the same credentials, so the stored session token is
        // replaced by the new one. Every failure maps to one generic message.
        val response =
            loginService.mfaStart(OmniAuth(loginBodyModel.username, loginBodyModel.password))
        return if (response != null && response.isSuccessful) {
            mfaSessionToken = response.body()?.sessionToken ?: ""
            MFAResendOTPState.Success
        } else {
            MFAResendOTPState.Error(copyRepository.getCopy("generic_error_message"))
        }
    }

    internal fun onContinueAsGuest(onLoginCompleted: () -> Unit) {
        handleLoginCompleted(onLoginCompleted)
    }

    internal fun onDismissMFADialog() {
        // Clears the typed code and both request states, so reopening the sheet does not show the
        // last result. The snackbar flag is left as it is.
        _loginUiState.value = _loginUiState.value.copy(
            showMFADialog = false,
            mfaModalBottomSheetUiState = _loginUiState.value.mfaModalBottomSheetUiState.copy(
                verificationCode = "",
                mfaCompleteRequestState = null,
                mfaResendOTPState = null
            )
        )
    }

    internal fun onLogin(
        isBiometric: Boolean = false,
        onLoginCompleted: () -> Unit
    ): Job =
        viewModelScope.launch {
            // Loading is shown first. When login returns MFASuccess, loginState goes back to null
            // and the MFA sheet opens. When it returns Success, the value stays Loading while
            // loginProceed runs.
            _loginUiState.value = _loginUiState.value.copy(loginState = LoginState.Loading)
            val state = login(isBiometric)
            if (state is LoginState.Success) {
                loginProceed(state.omniAuthToken, isBiometric, onLoginCompleted)
            } else if (state is LoginState.MFASuccess) {
                _loginUiState.value = _loginUiState.value.copy(loginState = null, showMFADialog = true)
            } else {
                _loginUiState.value = _loginUiState.value.copy(loginState = state)
            }
        }

    internal fun onMFAComplete(isBiometric: Boolean = false, onLoginCompleted: () -> Unit): Job =
        viewModelScope.launch {
            _loginUiState.value = _loginUiState.value.let {
                it.copy(
                    mfaModalBottomSheetUiState = it.mfaModalBottomSheetUiState.copy(
                        mfaCompleteRequestState = MFACompleteState.Loading
                    )
                )
            }

            // Uses the session token from the latest mfaStart and the code currently held in the
            // sheet state.
            val state = mfaComplete(
                OmniAuthComplete(
                    loginBodyModel.username,
                    mfaSessionToken,
                    _loginUiState.value.mfaModalBottomSheetUiState.verificationCode

                )
            )

            _loginUiState.value = _loginUiState.value.let {
                it.copy(
                    showMFADialog = state !is MFACompleteState.Success,
                    mfaModalBottomSheetUiState = it.mfaModalBottomSheetUiState.copy(
                        mfaCompleteRequestState = state
                    )
                )
            }

            if (state is MFACompleteState.Success) {
                loginProceed(state.omniAuthToken, isBiometric, onLoginCompleted)
            }
        }

    internal fun onMFAResendOTP(): Job =
        viewModelScope.launch {
            _loginUiState.value = _loginUiState.value.let {
                it.copy(
                    mfaModalBottomSheetUiState = it.mfaModalBottomSheetUiState.copy(
                        mfaResendOTPState = MFAResendOTPState.Loading
                    )
                )
            }

            val state = mfaResendOTP()

            _loginUiState.value = _loginUiState.value.let {
                it.copy(
                    mfaModalBottomSheetUiState = it.mfaModalBottomSheetUiState.copy(
                        mfaResendOTPState = state,
                        showResendCodeSnackBar = state is MFAResendOTPState.Success
                    )
                )
            }
        }

    internal fun onOTPTextChange(verificationCode: String) {
        // Input longer than six characters is dropped and the previous code is kept. A seventh
        // typed digit therefore has no effect. pasteOTPCode does not apply this limit.
        if (verificationCode.length <= 6) {
            _loginUiState.value = _loginUiState.value.let {
                it.copy(
                    mfaModalBottomSheetUiState = it.mfaModalBottomSheetUiState.copy(
                        verificationCode = verificationCode
                    )
                )
            }
        }
    }

    internal fun onPasswordChange(password: String) {
        // Clearing loginState removes any shown error as soon as the password is edited.
        // onUserNameChange does not clear it.
        _loginUiState.value = _loginUiState.value.copy(password = password, loginState = null)
        loginBodyModel.password = password
    }

    internal fun onSaveUser(onLoginCompleted: () -> Unit) {
        // The record written is the current loginBodyModel, so it must already hold the
        // credentials that just succeeded.
        appEncryption.writeBiometricUser(
            appPreferences = appPreferences,
            context = application,
            loginBodyModel = loginBodyModel,
            isLogin = true
        )
        handleLoginCompleted(onLoginCompleted)
    }

    internal fun onUserNameChange(userName: String) {
        _loginUiState.value = _loginUiState.value.copy(username = userName)
        // The model is changed in place rather than replaced, so login reads the latest typed
        // value.
        loginBodyModel.username = userName
    }

    internal fun pasteOTPCode(value: String) {
        _loginUiState.value = _loginUiState.value.copy(
            mfaModalBottomSheetUiState = _loginUiState.value.mfaModalBottomSheetUiState.copy(
                verificationCode = value
            )
        )
    }

    @VisibleForTesting
    internal fun setLoginBodyModel(loginBodyModel: LoginBodyModel) {
        this.loginBodyModel = loginBodyModel
    }

    internal fun setLoginRequestStateError(errorMessage: String) {
        // Puts a message supplied by the caller into loginState as an error, without any network
        // call.
        _loginUiState.value =
            _loginUiState.value.copy(loginState = LoginState.Error(errorMessage))
    }

    internal fun setShowResendCodeSnackBar(value: Boolean) {
        _loginUiState.value =
            _loginUiState.value.copy(mfaModalBottomSheetUiState = _loginUiState.value.mfaModalBottomSheetUiState.copy(
                showResendCodeSnackBar = value
            ))
    }

    internal fun setShowSaveUserDialog(value: Boolean) {
        _loginUiState.value =
            _loginUiState.value.copy(showSaveUserDialog = value)
    }

    internal fun trackEventLoginCompleted() {
        AnalyticsHelper.trackGAEvent("login_completed")
    }

    internal fun trackFaceBookEvent() {
        AnalyticsHelper.trackFacebookEvent("Login Screen",
            "logInSuccess",
            with(Bundle()) {
                putString("loginType", "membershipno")
                this
            })
    }
}

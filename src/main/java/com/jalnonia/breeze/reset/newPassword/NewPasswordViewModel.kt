/*
 * Drives the screen where a user sets a new password using a one-time code, either to finish a
 * password reset or to finish an in-app password change. The fragment registers a callback, then
 * attaches the two text watchers, which copy each keystroke into updatePassWithCodeBody and report
 * validity back through that callback. On submit, onClickUpdatePassword checks the code and
 * password and then launches updatePasswordWithCode. That call picks the reset or change endpoint
 * from mfaScreen and reports the result through the callback. Resending a code goes through
 * onClickResendCode, which publishes progress and outcome on resendUiState rather than through the
 * callback.
 */
package com.jalnonia.breeze.reset.newPassword

import android.annotation.SuppressLint
import android.app.Application
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalnonia.breeze.copy.CopyRepository
import com.jalnonia.breeze.profile.accountSettings.changePassword.model.ChangePasswordCompleteRequest
import com.jalnonia.breeze.profile.accountSettings.changePassword.model.StartChangePasswordRequest
import com.jalnonia.breeze.profile.accountSettings.changePassword.network.ChangePasswordService
import com.jalnonia.breeze.reset.network.NewPasswordService
import com.jalnonia.breeze.reset.network.ResetPasswordService
import com.jalnonia.breeze.reset.network.models.UpdatePassWithCodeBody
import com.jalnonia.breeze.shared.Constants
import com.jalnonia.breeze.shared.enums.MFAScreen
import com.jalnonia.breeze.shared.model.OmniSessionToken
import com.jalnonia.breeze.shared.utils.AppEncryption
import com.jalnonia.breeze.shared.utils.PasswordUtil
import com.jalnonia.breeze.shared.utils.RemoteConfig
import com.jalnonia.breeze.storage.AppPreferences
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import retrofit2.Response
import timber.log.Timber

/**
 * Screen state lives in mutable public fields that the fragment sets before use, so the order of
 * setup calls matters more than the constructor.
 */
@HiltViewModel
class NewPasswordViewModel @Inject constructor(
    private val application: Application,
    private val copyRepository: CopyRepository,
    private val newPasswordService: NewPasswordService,
    private val appPreferences: AppPreferences,
    private val remoteConfig: RemoteConfig,
    private val resetPasswordService: ResetPasswordService,
    private val changePasswordService: ChangePasswordService,
    private val appEncryption: AppEncryption
) : ViewModel() {
    /**
     * Must be set through setFragmentCallback before any watcher fires or any action runs, because
     * reading an unset lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var callback: NewPasswordViewModelCallback
    /**
     * Only CHANGE_PASSWORD selects the change flow; null or any other value is handled as the
     * reset flow.
     */
    var mfaScreen: MFAScreen? = null
    /**
     * Needed only for resending a reset code; it must be assigned before onClickResendCode runs in
     * the reset flow.
     */
    lateinit var emailAddress: String
    /**
     * Supplies the old password and session token for the change flow; resendChangePasswordMFA
     * replaces the session token after a successful resend.
     */
    var changePasswordCompleteRequest: ChangePasswordCompleteRequest = ChangePasswordCompleteRequest()
    /**
     * Filled field by field by the text watchers; in the change flow its code and password are
     * copied into a new ChangePasswordCompleteRequest instead of being sent directly.
     */
    var updatePassWithCodeBody: UpdatePassWithCodeBody = UpdatePassWithCodeBody()

    /**
     * Created with no replay and no buffer, so a state emitted while nothing collects is dropped,
     * and a late collector never sees an earlier Loading or result.
     */
    private val _resendUiState = MutableSharedFlow<MFAResendOTPState>()
    val resendUiState: Flow<MFAResendOTPState> = _resendUiState

    /**
     * Outcomes of a resend request, collected by the screen from resendUiState.
     */
    sealed class MFAResendOTPState {
        object Loading : MFAResendOTPState()
        data class Error(val message: String?) : MFAResendOTPState()
        /**
         * Emitted by the change flow; the flag is left at its default false by every emit here.
         */
        data class SuccessChange(val showSuccess: Boolean = false) : MFAResendOTPState()
        /**
         * True only when the 501 fallback to the e-mail reset endpoint succeeded, so the screen
         * can say the code went by e-mail.
         */
        data class SuccessReset(val successWithEmail: Boolean) : MFAResendOTPState()
    }

    /**
     * Each copy property calls the repository on every read, so text reflects whatever the
     * repository currently returns for its key.
     */
    val resetPasswordTitle: String
        get() = copyRepository.getCopy("reset_password_title")

    val cognitoResetPasswordTitle: String
        get() = copyRepository.getCopy("cognito_resetpassword_title")

    val cognitoNewPasswordDescription: String
        get() = copyRepository.getCopy("cognito_newpassword_description")

    val cognitoNewPasswordDescriptionEmail: String
        get() = copyRepository.getCopy("cognito_newpassword_description_email")

    val cognitoNewPasswordTroubleshootTitle: String
        get() = copyRepository.getCopy("cognito_newpassword_troubleshoot_title")

    val cognitoNewPasswordTroubleshootDescription: String
        get() = copyRepository.getCopy("cognito_newpassword_troubleshoot_description")

    val cognitoNewPasswordCodePlaceholder: String
        get() = copyRepository.getCopy("cognito_newpassword_code_placeholder")

    private val invalidOneTimeCode: String
        get() = copyRepository.getCopy("cognito_newpassword_code_error_invalid")

    private val emptyOneTimeCode: String
        get() = copyRepository.getCopy("cognito_newpassword_code_error_empty")

    val cognitoNewPasswordMustContainTitle: String
        get() = copyRepository.getCopy("cognito_newpassword_must_contain_title")

    val cognitoNewPasswordMustContainCharacters: String
        get() = copyRepository.getCopy("cognito_newpassword_must_contain_characters")

    val cognitoNewPasswordMustContainLowercase: String
        get() = copyRepository.getCopy("cognito_newpassword_must_contain_lowercase")

    val cognitoNewPasswordMustContainUppercase: String
        get() = copyRepository.getCopy("cognito_newpassword_must_contain_uppercase")

    val cognitoNewPasswordMustContainNumeric: String
        get() = copyRepository.getCopy("cognito_newpassword_must_contain_numeric")

    val cognitoNewPasswordMustContainSpecialCharacter: String
        get() = copyRepository.getCopy("cognito_newpassword_must_contain_specialcharacter")

    val cognitoNewPasswordUpdatePasswordButton: String
        get() = copyRepository.getCopy("cognito_newpassword_updatepasswordbutton")

    val cognitoHelpTitle: String
        get() = copyRepository.getCopy("cognito_help_title")

    val cognitoNewPasswordPasswordPlaceholder: String
        get() = copyRepository.getCopy("cognito_newpassword_password_placeholder")

    val cognitoNewPasswordPasswordErrorInvalid: String
        get() = copyRepository.getCopy("cognito_newpassword_password_error_invalid")

    /**
     * Reads the same key as invalidOneTimeCode but is public, letting the fragment show that
     * message itself.
     */
    val cognitoNewPasswordCodeErrorInvalid: String
        get() = copyRepository.getCopy("cognito_newpassword_code_error_invalid")

    val genericError: String
        get() = copyRepository.getCopy("generic_error")

    val changePasswordButton: String
        get() = copyRepository.getCopy("changepassword_button")

    val changePasswordSuccess: String
        get() = copyRepository.getCopy("changepassword_success")

    private val changePasswordErrorMatchingPasswords: String
        get() = copyRepository.getCopy("changepassword_error_matchingpasswords")

    private val userTriedTooManyTimes: String
        get() = copyRepository.getCopy("cognito_error_requestlimit")

    val loginMFAButtonResendCode: String
        get() = copyRepository.getCopy("login_mfa_button_resend_code")

    fun setFragmentCallback(callback: NewPasswordViewModelCallback) {
        this.callback = callback
    }

    /**
     * Shows progress, sends one request for the current flow, then either reports success or hides
     * progress and shows an error.
     */
    @SuppressLint("CheckResult")
    fun updatePasswordWithCode(): Job = viewModelScope.launch {
        callback.showUpdatePasswordProgress()
        // The change flow carries over the old password and session token kept from the start of
        // the change, while the reset flow sends the body as typed.
        val updatePasses = if (mfaScreen != MFAScreen.CHANGE_PASSWORD) {
            newPasswordService.updatePassWithCodeBody(
                updatePassWithCodeBody
            )
        } else {
            newPasswordService.changePasswordComplete(
                ChangePasswordCompleteRequest(
                    answer = updatePassWithCodeBody.verificationCode,
                    newPassword = updatePassWithCodeBody.password,
                    oldPassword = changePasswordCompleteRequest.oldPassword,
                    sessionToken = changePasswordCompleteRequest.sessionToken
                )
            )
        }
        // A null response counts as failure, so it falls through to the generic error branch
        // below.
        if (updatePasses?.isSuccessful == true) {
            if (mfaScreen == MFAScreen.CHANGE_PASSWORD) {
                // The new password is stored through appEncryption before the fragment hears of
                // success, so it is in place by the time the success screen shows.
                appEncryption.updatePassword(application, appPreferences, updatePassWithCodeBody.password)
                callback.onChangePasswordSuccess()
            } else {
                callback.navigateToResetSuccess()
            }
        } else {
            // Progress is hidden only here; on success the callback moves on to another screen.
            callback.hideUpdatePasswordProgress()

            // When the response is null, code() is never called, the subject is null and the else
            // branch shows genericError.
            when (updatePasses?.code()) {
                Constants.HTTP_RESPONSE_412 -> {
                    callback.showUpdatePasswordError(cognitoNewPasswordPasswordErrorInvalid)
                }
                Constants.HTTP_RESPONSE_429 -> {
                    callback.showUpdatePasswordError(userTriedTooManyTimes)
                }
                else -> {
                    callback.showUpdatePasswordError(genericError)
                }
            }
        }
    }

    fun newPasswordWatcher(): TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Every keystroke overwrites the stored password, so the body always holds the
                // field's full current text.
                updatePassWithCodeBody.password = charSequence.toString()
                callback.checkNewPassword(charSequence.toString())
            }

            override fun afterTextChanged(editable: Editable) {}
        }
    }

    fun verificationCodeWatcher(): TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                updatePassWithCodeBody.verificationCode = charSequence.toString()
                // The flag turns true at six characters, e.g. "12345" gives false and "123456"
                // gives true; longer codes also pass.
                callback.checkVerificationCode(updatePassWithCodeBody.verificationCode.length >= 6)
            }

            override fun afterTextChanged(editable: Editable) {}
        }
    }

    /**
     * The change flow restarts the change to get a fresh session, while the reset flow asks for
     * another reset code for emailAddress.
     */
    fun onClickResendCode() {
        if (mfaScreen == MFAScreen.CHANGE_PASSWORD)
            resendChangePasswordMFA()
        else
            resendResetPasswordMFA(emailAddress)
    }

    fun resendResetPasswordMFA(emailAddress: String): Job = viewModelScope.launch {
        _resendUiState.emit(MFAResendOTPState.Loading)

        // Declared var because the 501 branch replaces it with the e-mail endpoint's response.
        var resendACode: Response<*>? = resetPasswordService.resetPassword(emailAddress)
        when {
            resendACode?.isSuccessful == true -> {
                _resendUiState.emit(MFAResendOTPState.SuccessReset(false))
            }
            // 501: fall back to resetting by e-mail
            resendACode?.code() == Constants.HTTP_RESPONSE_501 -> {
                // Only this second response decides the outcome; a 429 from the fallback is shown
                // as the generic error.
                resendACode = resetPasswordService.resetPasswordWithEmail(emailAddress)
                if (resendACode?.isSuccessful == true) {
                    _resendUiState.emit(MFAResendOTPState.SuccessReset(true))
                } else {
                    _resendUiState.emit(MFAResendOTPState.Error(genericError))
                }
            }
            // A 429 from the first request shows the request-limit message instead of the generic
            // one.
            resendACode?.code() == Constants.HTTP_RESPONSE_429 -> _resendUiState.emit(MFAResendOTPState.Error(userTriedTooManyTimes))
            else -> {
                _resendUiState.emit(MFAResendOTPState.Error(genericError))
            }
        }
    }

    fun resendChangePasswordMFA(): Job = viewModelScope.launch {
        _resendUiState.emit(MFAResendOTPState.Loading)

        val resendACode = changePasswordService.changePassword(
            StartChangePasswordRequest(
                currentPassword = changePasswordCompleteRequest.oldPassword
            )
        )
        // The body is read before the success check and can be null even on a 2xx response, which
        // the first branch treats as failure.
        val passwordResponse: OmniSessionToken? = resendACode?.body()
        when {
            resendACode?.isSuccessful == true && passwordResponse != null -> {
                // Later calls to updatePasswordWithCode must send this new token, because it
                // replaces the one from the first change request.
                changePasswordCompleteRequest.sessionToken = passwordResponse.sessionToken
                _resendUiState.emit(MFAResendOTPState.SuccessChange())
            }
            // A 501 is reported to the screen as success, but the stored session token stays as it
            // was.
            resendACode?.code() == Constants.HTTP_RESPONSE_501 -> {
                _resendUiState.emit(MFAResendOTPState.SuccessChange())
            }
            else -> {
                _resendUiState.emit(MFAResendOTPState.Error(genericError))
                // Only the HTTP status message is logged, at debug level, after the user sees the
                // generic error.
                Timber.d(resendACode?.message())
            }
        }
    }

    /**
     * Focus is cleared first; the checks then run in order and stop at the first failure, e.g. an
     * empty code shows emptyOneTimeCode and "1234" shows invalidOneTimeCode.
     */
    fun onClickUpdatePassword() {
        callback.clearFocus()
        when {
            updatePassWithCodeBody.verificationCode.isEmpty() -> callback.showInvalidOneTimeCode(
                emptyOneTimeCode
            )
            updatePassWithCodeBody.verificationCode.length < 6 -> callback.showInvalidOneTimeCode(
                invalidOneTimeCode
            )
            // Rejects a new password equal to the stored old password before any request is sent.
            changePasswordCompleteRequest.oldPassword == updatePassWithCodeBody.password -> {
                callback.showUpdatePasswordError(changePasswordErrorMatchingPasswords)
            }
            else -> updatePasswordWithCode()
        }
    }

    /**
     * Recomputed on every read from the typed password, checked against the remote-config
     * special-character pattern, plus the six-character code rule used by the watcher.
     */
    val shouldEnablePasswordBtn: Boolean
        get() {
            return PasswordUtil.isValid(
                updatePassWithCodeBody.password,
                remoteConfig.specialCharacterRegex()
            ) && updatePassWithCodeBody.verificationCode.length >= 6
        }
}

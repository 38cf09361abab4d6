/*
 * Runs a two-step password change. First the current password is sent to the service for a session
 * token. Then a new password is checked against the rules as it is typed and submitted together
 * with the old one. All screen state flows through one StateFlow holding either the
 * CurrentPassword or the NewPassword variant, and each handler casts it to the variant of its own
 * step, so calls must match the active step. A shared request body collects both passwords as they
 * are typed. A successful change stores the new password through the encryption helper and raises
 * a close flag.
 */
package com.jalnonia.breeze.profile.accountSettings.changePassword.view

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalnonia.breeze.R
import com.jalnonia.breeze.mypage.network.UserRepository
import com.jalnonia.breeze.profile.accountSettings.changePassword.model.ChangePasswordRequestBody
import com.jalnonia.breeze.profile.accountSettings.changePassword.model.StartChangePasswordRequest
import com.jalnonia.breeze.profile.accountSettings.changePassword.network.ChangePasswordService
import com.jalnonia.breeze.profile.accountSettings.changePassword.view.PasswordState.Error
import com.jalnonia.breeze.profile.accountSettings.changePassword.view.PasswordState.Loading
import com.jalnonia.breeze.profile.accountSettings.changePassword.view.PasswordState.Success
import com.jalnonia.breeze.shared.utils.AppEncryption
import com.jalnonia.breeze.shared.utils.PasswordUtil
import com.jalnonia.breeze.shared.utils.RemoteConfig
import com.jalnonia.breeze.storage.AppPreferences
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.net.HttpURLConnection.HTTP_NOT_IMPLEMENTED
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ChangePasswordViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val userRepository: UserRepository,
    private val changePasswordService: ChangePasswordService,
    private val appPreferences: AppPreferences,
    private val appEncryption: AppEncryption,
    private val remoteConfig: RemoteConfig
) : ViewModel() {

    /**
     * Starts at the CurrentPassword step. A handler called while the other variant is active fails
     * its cast with a ClassCastException.
     */
    private val _uiState = MutableStateFlow<ChangePasswordUiState>(ChangePasswordUiState.CurrentPassword())
    val uiState: StateFlow<ChangePasswordUiState> = _uiState

    /**
     * Only set, to true, after a successful change, and never reset here.
     */
    private val _navigationCloseEvent = MutableStateFlow(false)
    val navigationCloseEvent: StateFlow<Boolean> = _navigationCloseEvent

    /**
     * Filled keystroke by keystroke by the two change handlers and sent as it is by
     * changePassword, so it holds the last text typed in each step.
     */
    private val changePasswordRequestBody = ChangePasswordRequestBody("", "")

    internal fun changeToNewPasswordUiState() {
        // Replaces the whole state, dropping the current-password fields. The hint joins a fixed
        // string with text derived from the remote-config special-character regex.
        _uiState.value = ChangePasswordUiState.NewPassword(
            specialCharacterText = context.getString(R.string.text__password_requirements_special_character) +
                PasswordUtil.specialCharacterText(remoteConfig.specialCharacterRegex()),
        )
    }

    internal fun onCurrentPasswordChange(password: String) {
        changePasswordRequestBody.oldPassword = password
        _uiState.value = (_uiState.value as ChangePasswordUiState.CurrentPassword).copy(
            password = password,
        )
    }

    internal fun onNewPasswordChange(password: String) {
        changePasswordRequestBody.newPassword = password
        // Every rule flag is recomputed on each keystroke. isPasswordValid comes from its own
        // PasswordUtil call rather than from the flags.
        _uiState.value = (_uiState.value as ChangePasswordUiState.NewPassword).copy(
            password = password,
            has8Characters = PasswordUtil.has8Characters(password),
            hasUppercase = PasswordUtil.hasUpperCase(password),
            hasLowercase = PasswordUtil.hasLowerCase(password),
            hasNumericCharacter = PasswordUtil.hasNumericCharacter(password),
            hasSpecialCharacter = PasswordUtil.hasSpecialCharacter(password, remoteConfig.specialCharacterRegex()),
            isPasswordValid = PasswordUtil.isValid(password, remoteConfig.specialCharacterRegex()),
        )
    }

    internal fun verifyCurrentPassword() = viewModelScope.launch {
        _uiState.value = (_uiState.value as ChangePasswordUiState.CurrentPassword).copy(
            verifyCurrentPasswordState = Loading,
        )
        // Reads the password from state. onCurrentPasswordChange writes the same value to the
        // request body.
        val currentPassword = (_uiState.value as ChangePasswordUiState.CurrentPassword).password
        val response = changePasswordService.changePassword(
            StartChangePasswordRequest(currentPassword),
        )
        val sessionToken = response?.body()?.sessionToken
        // Success needs both a successful response and a token. A successful response without a
        // token, or a null response, goes to the else branch and shows the generic error unless
        // the code is 501.
        if (response?.isSuccessful == true && sessionToken != null) {
            _uiState.value = (_uiState.value as ChangePasswordUiState.CurrentPassword).copy(
                verifyCurrentPasswordState = Success,
                sessionToken = sessionToken,
            )
        } else {
            // 501 means go straight to the new-password step
            if (response?.code() == HTTP_NOT_IMPLEMENTED) {
                changeToNewPasswordUiState()
            } else {
                val errorMessage = context.getString(R.string.alert__oups_something_went_wrong)
                _uiState.value = (_uiState.value as ChangePasswordUiState.CurrentPassword).copy(
                    verifyCurrentPasswordState = Error(errorMessage),
                )
            }
        }
    }

    internal fun changePassword() = viewModelScope.launch {
        val guid = userRepository.getUser()?.userId
        // An unchanged password or a missing user id shows the attempts-rule message and skips the
        // network call. For example, old "abc" and new "abc" give an error with no Loading state.
        if (changePasswordRequestBody.oldPassword == changePasswordRequestBody.newPassword || guid == null) {
            val errorMessage = context.getString(R.string.text__password_rules_allowed_number_of_attempts)
            _uiState.value = (_uiState.value as ChangePasswordUiState.NewPassword).copy(
                changePasswordState = Error(errorMessage),
            )
            return@launch
        }
        _uiState.value = (_uiState.value as ChangePasswordUiState.NewPassword).copy(
            changePasswordState = Loading,
        )
        val response = changePasswordService.changePasswordFallback(
            memberId = guid,
            changePasswordRequestBody = changePasswordRequestBody,
        )
        // A null response counts as a failure.
        if (response?.isSuccessful == true) {
            // The stored password is updated before Success and the close event are published.
            appEncryption.updatePassword(context, appPreferences, changePasswordRequestBody.newPassword)
            _uiState.value = (_uiState.value as ChangePasswordUiState.NewPassword).copy(
                changePasswordState = Success,
            )
            // Set after the Success state, so observers receive that state first.
            _navigationCloseEvent.value = true
        } else {
            val errorMessage = context.getString(R.string.alert__oups_something_went_wrong)
            _uiState.value = (_uiState.value as ChangePasswordUiState.NewPassword).copy(
                changePasswordState = Error(errorMessage),
            )
        }
    }
}

/*
 * Holds the reset-password screen state in a StateFlow and runs the reset request through
 * ResetPasswordService. Display texts are read from CopyRepository once, at construction, while
 * the two error strings are looked up again each time they are used. resetPassword sets isLoading,
 * picks a branch from the first response's status, and then either reports success through the
 * callback or writes an error message into the state, before clearing isLoading. validateEmail and
 * the resetPasswordUsername setter both store an address together with its isValidEmail result in
 * a single state update.
 */
package com.jalnonia.breeze.reset.password

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalnonia.breeze.copy.CopyRepository
import com.jalnonia.breeze.reset.network.ResetPasswordService
import com.jalnonia.breeze.shared.Constants
import com.jalnonia.breeze.shared.utils.isValidEmail
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ResetPasswordViewModel @Inject constructor(
    private val copyRepository: CopyRepository,
    private val resetPasswordService: ResetPasswordService
) : ViewModel() {
    /**
     * Only this class can write the mutable flow, since it is private; observers get the read-only
     * uiState view of the same flow.
     */
    private val _uiState = MutableStateFlow(ResetPasswordUiState())
    val uiState: StateFlow<ResetPasswordUiState> = _uiState

    init {
        // Runs after the property initializers declared above it, so _uiState already exists when
        // the copy texts are merged into its first value.
        _uiState.value = _uiState.value.copy(
            cognitoResetPasswordTitle = copyRepository.getCopy("cognito_resetpassword_title"),
            resetPasswordDescription = copyRepository.getCopy("cognito_resetpassword_description_email"),
            resetPasswordLabel = copyRepository.getCopy("cognito_resetpassword_emailtextfield_placeholder"),
            resetPasswordTitle = copyRepository.getCopy("reset_password_title"),
            resetPasswordHelp = copyRepository.getCopy("cognito_help_title")
        )
    }

    /**
     * A getter rather than a stored value, so every error shown triggers a fresh CopyRepository
     * lookup.
     */
    private val genericError: String
        get() = copyRepository.getCopy("generic_error")

    private val userTriedTooManyTimes: String
        get() = copyRepository.getCopy("cognito_error_requestlimit")

    fun resetPassword(emailAddress: String, onPasswordReset: (ActionState) -> Unit): Job = viewModelScope.launch {
        _uiState.value = _uiState.value.copy(isLoading = true)
        val response = resetPasswordService.resetPassword(emailAddress)
        // A null response fails every check here, because the safe calls yield null, so it ends in
        // the final generic-error branch.
        if (response?.isSuccessful == true) {
            // The callback runs while isLoading is still true; the flag is only cleared after the
            // branch chain finishes.
            onPasswordReset(ActionState.NewPassword)
        } else if (response?.code() == Constants.HTTP_RESPONSE_501) {
            // A 501 answer is retried through the e-mail reset endpoint
            val emailResponse = resetPasswordService.resetPasswordWithEmail(emailAddress)

            if (emailResponse?.isSuccessful == true) {
                onPasswordReset(ActionState.PasswordResetSuccess)
            } else {
                _uiState.value = _uiState.value.copy(errorMessage = genericError)
            }
        } else if (response?.code() == Constants.HTTP_RESPONSE_429) {
            // Example: a first response with status 429 skips the 501 retry and shows the
            // request-limit copy instead of the generic error.
            _uiState.value = _uiState.value.copy(
                errorMessage = userTriedTooManyTimes
            )
        } else {
            _uiState.value = _uiState.value.copy(errorMessage = genericError)
        }
        _uiState.value = _uiState.value.copy(isLoading = false)
    }

    fun validateEmail(email: String) {
        _uiState.value = _uiState.value.copy(
            emailAddress = email,
            isValidEmail = email.isValidEmail(),
        )
    }


    /**
     * Copies emailAddress into the state together with its validity, in one update.
     */
    var resetPasswordUsername: String = ""
        set(value) {
            field = value
            // Writes both fields in one copy, so observers never see the new address paired with
            // the old validity.
            _uiState.value = _uiState.value.copy(emailAddress = value, isValidEmail = value.isValidEmail())
        }
}

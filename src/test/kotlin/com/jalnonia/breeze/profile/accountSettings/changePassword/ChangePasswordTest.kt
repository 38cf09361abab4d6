/*
 * Drives the change-password view models against the backend rule through one AccountServices.
 * ChangePasswordViewModel verifies the current password. For the first member,
 * NewPasswordViewModel in CHANGE_PASSWORD mode then takes the one-time code, using the old
 * password and session token from that verification. For the second member, verification goes
 * straight to the NewPassword state, and changePassword sets it without a code. Every test ends by
 * authenticating with the new password, so success means the backend really stored it.
 */
package com.jalnonia.breeze.profile.accountSettings.changePassword

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.jalnonia.breeze.login.AccountServices
import com.jalnonia.breeze.profile.accountSettings.changePassword.network.ChangePasswordService_Factory
import com.jalnonia.breeze.profile.accountSettings.changePassword.view.ChangePasswordUiState
import com.jalnonia.breeze.profile.accountSettings.changePassword.view.ChangePasswordViewModel_Factory
import com.jalnonia.breeze.profile.accountSettings.changePassword.view.PasswordState
import com.jalnonia.breeze.reset.network.NewPasswordService_Factory
import com.jalnonia.breeze.reset.network.ResetPasswordService_Factory
import com.jalnonia.breeze.reset.newPassword.NewPasswordViewModel
import com.jalnonia.breeze.reset.newPassword.NewPasswordViewModelCallback
import com.jalnonia.breeze.reset.newPassword.NewPasswordViewModel_Factory
import com.jalnonia.breeze.shared.enums.MFAScreen
import com.jalnonia.breeze.shared.model.OmniAuth
import com.jalnonia.breeze.shared.utils.AppEncryption
import com.jalnonia.breeze.shared.utils.RemoteConfig
import com.jalnonia.breeze.testing.StandInBackendRule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J11: from the profile, current password → code → new password; without a code step the new password is set at once. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChangePasswordTest {

    @get:Rule
    val backend = StandInBackendRule()

    /**
     * Lazy, so it is built in the test body, after the backend rule has started.
     */
    private val services by lazy { AccountServices(ApplicationProvider.getApplicationContext()) }

    /**
     * One instance is shared by both view models in a test.
     */
    private val changePasswordService by lazy { ChangePasswordService_Factory.newInstance(services.api) }

    private fun changePasswordViewModel() = ChangePasswordViewModel_Factory.newInstance(
        services.application, services.userRepository, changePasswordService, services.appPreferences, AppEncryption, RemoteConfig()
    )

    /**
     * True only when authenticate returns a non-null response that is successful, so a null
     * response counts as rejected.
     */
    private fun passwordAccepted(username: String, password: String) =
        runBlocking { services.loginService.authenticate(OmniAuth(username, password)) }?.isSuccessful == true

    /**
     * Anna signs in and gives her current password; then the code step, as NewPasswordFragment joins
     * it for MFAScreen.CHANGE_PASSWORD.
     */
    private fun annasCodeStep(onError: (String) -> Unit = {}, onChanged: () -> Unit): NewPasswordViewModel {
        services.signIn("anna.berg@example.com", "Sunrise2024")
        val changePassword = changePasswordViewModel()
        changePassword.onCurrentPasswordChange("Sunrise2024")
        changePassword.verifyCurrentPassword()
        // The cast assumes the state stays CurrentPassword until success. For a member without a
        // code step it would move to NewPassword and the cast would throw.
        services.waitUntil { (changePassword.uiState.value as ChangePasswordUiState.CurrentPassword).verifyCurrentPasswordState == PasswordState.Success }
        // The token from verification is what ties the later code and new password to this
        // session.
        val sessionToken = (changePassword.uiState.value as ChangePasswordUiState.CurrentPassword).sessionToken
        return NewPasswordViewModel_Factory.newInstance(
            services.application, services.copyRepository, NewPasswordService_Factory.newInstance(services.api),
            services.appPreferences, RemoteConfig(), ResetPasswordService_Factory.newInstance(services.api), changePasswordService, AppEncryption
        ).apply {
            // Only the error and success callbacks reach the caller's lambdas; every other UI hook
            // is a no-op here.
            setFragmentCallback(object : NewPasswordViewModelCallback {
                override fun showUpdatePasswordProgress() {}
                override fun hideUpdatePasswordProgress() {}
                override fun showUpdatePasswordError(errorMessage: String) { onError(errorMessage) }
                override fun navigateToResetPassword() {}
                override fun checkNewPassword(newPassword: String) {}
                override fun navigateToResetSuccess() {}
                override fun checkVerificationCode(isVerified: Boolean) {}
                override fun onChangePasswordSuccess() { onChanged() }
                override fun hideInvalidOneTimeCode() {}
                override fun showInvalidOneTimeCode(text: String) {}
                override fun clearFocus() {}
            })
            mfaScreen = MFAScreen.CHANGE_PASSWORD
            // The request is filled by hand with the verified old password and the token, the way
            // the code step receives them.
            changePasswordCompleteRequest.oldPassword = "Sunrise2024"
            changePasswordCompleteRequest.sessionToken = sessionToken
        }
    }

    /** Enters the last code sent to Anna and the new password Sunrise2025!, then updates. */
    private fun NewPasswordViewModel.updateWithTheLastCode() {
        // Reads the most recent code, so after a resend it is the newest one, not the first.
        val code = backend.server.lastCodeSentTo("anna.berg@example.com")
        // TextWatcher arguments are text, start, before, count. A count equal to the length
        // reports the whole text as newly typed.
        verificationCodeWatcher().onTextChanged(code, 0, 0, code.length)
        // 12 is the length of the new password, passed as the count so the watcher treats it as
        // fully entered.
        newPasswordWatcher().onTextChanged("Sunrise2025!", 0, 0, 12)
        onClickUpdatePassword()
    }

    @Test
    fun currentPassword_thenCode_thenNewPassword() {
        var changed = false
        annasCodeStep { changed = true }.updateWithTheLastCode()

        services.waitUntil { changed }
        assertTrue(passwordAccepted("anna.berg@example.com", "Sunrise2025!"))
    }

    @Test
    fun resentCode_completesWithTheNewestCode() {
        var changed = false
        var error: String? = null
        // Captures any error message, so the wait below ends on failure too and the assertion
        // shows the message instead of timing out.
        val newPassword = annasCodeStep(onError = { error = it }) { changed = true }

        // "resend code" (onClickResendCode on this screen) starts a new code session with a new code
        val resend = newPassword.resendChangePasswordMFA()
        // Waits for the resend job, so the newest code exists before it is read.
        services.waitUntil { resend.isCompleted }
        newPassword.updateWithTheLastCode()

        services.waitUntil { changed || error != null }
        assertEquals(null, error)
        assertTrue(passwordAccepted("anna.berg@example.com", "Sunrise2025!"))
    }

    @Test
    fun withoutCodeStep_theNewPasswordIsSetAtOnce_andTheScreenCloses() {
        services.signIn("erik.lund@example.com", "Harbour2024")
        val changePassword = changePasswordViewModel()
        changePassword.onCurrentPasswordChange("Harbour2024")
        changePassword.verifyCurrentPassword()
        // For this member, verification leads straight to the NewPassword state, with no code
        // session.
        services.waitUntil { changePassword.uiState.value is ChangePasswordUiState.NewPassword }

        changePassword.onNewPasswordChange("harbour")
        // An all-lowercase password fails the rules, so isPasswordValid is false.
        assertEquals(false, (changePassword.uiState.value as ChangePasswordUiState.NewPassword).isPasswordValid)
        changePassword.onNewPasswordChange("Harbour2025!")
        val rules = changePassword.uiState.value as ChangePasswordUiState.NewPassword
        assertTrue(rules.isPasswordValid && rules.hasUppercase && rules.hasLowercase && rules.hasSpecialCharacter)
        changePassword.changePassword()

        // The close event is what the screen uses to dismiss itself once the password is set
        // without a code.
        services.waitUntil { changePassword.navigationCloseEvent.value }
        assertTrue(passwordAccepted("erik.lund@example.com", "Harbour2025!"))
    }
}

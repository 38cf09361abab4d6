/*
 * Runs the reset-password view models against the backend rule's server, using real services built
 * through the generated factories. The first test requests a reset and enters a too-short code and
 * then the server's actual code through NewPasswordViewModel's text watchers. It then checks that
 * another password is refused and that the new one reaches the MFA dialog. The second test checks
 * that an address handled without codes finishes at once, and that the fourth request for the same
 * address becomes the request-limit error. Calls are asynchronous, so each step waits with
 * services.waitUntil before it asserts.
 */
package com.jalnonia.breeze.reset

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.jalnonia.breeze.login.AccountServices
import com.jalnonia.breeze.login.password.LoginState
import com.jalnonia.breeze.login.password.LoginViewModel_Factory
import com.jalnonia.breeze.profile.accountSettings.changePassword.network.ChangePasswordService_Factory
import com.jalnonia.breeze.reset.network.NewPasswordService_Factory
import com.jalnonia.breeze.reset.network.ResetPasswordService_Factory
import com.jalnonia.breeze.reset.newPassword.NewPasswordViewModel
import com.jalnonia.breeze.reset.newPassword.NewPasswordViewModelCallback
import com.jalnonia.breeze.reset.newPassword.NewPasswordViewModel_Factory
import com.jalnonia.breeze.reset.password.ActionState
import com.jalnonia.breeze.reset.password.ResetPasswordViewModel_Factory
import com.jalnonia.breeze.shared.utils.AppEncryption
import com.jalnonia.breeze.shared.utils.RemoteConfig
import com.jalnonia.breeze.testing.StandInBackendRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * J10: reset by e-mail address → code and new password → success, then the new password logs in;
 * members without codes get the e-mail link; the request limit.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResetPasswordTest {

    @get:Rule
    val backend = StandInBackendRule()

    /**
     * The lazy delegate defers building until the test body first uses it, which is after the
     * backend rule has started.
     */
    private val services by lazy { AccountServices(ApplicationProvider.getApplicationContext()) }

    /**
     * One instance is shared within a test by the reset view model and NewPasswordViewModel, so
     * both use the same api.
     */
    private val resetPasswordService by lazy { ResetPasswordService_Factory.newInstance(services.api) }

    /**
     * Each call builds a new view model, so its uiState starts out fresh.
     */
    private fun resetViewModel() = ResetPasswordViewModel_Factory.newInstance(services.copyRepository, resetPasswordService)

    /** What NewPasswordFragment is asked to show. */
    private val screen = object : NewPasswordViewModelCallback {
        // Only the error, success, changed and invalid-code callbacks record, as "name" or
        // "name:text". Comparing the whole list therefore also proves that no other recorded
        // callback fired.
        val events = mutableListOf<String>()
        override fun showUpdatePasswordProgress() {}
        override fun hideUpdatePasswordProgress() {}
        override fun showUpdatePasswordError(errorMessage: String) { events += "error:$errorMessage" }
        override fun navigateToResetPassword() {}
        override fun checkNewPassword(newPassword: String) {}
        override fun navigateToResetSuccess() { events += "success" }
        override fun checkVerificationCode(isVerified: Boolean) {}
        override fun onChangePasswordSuccess() { events += "changed" }
        override fun hideInvalidOneTimeCode() {}
        override fun showInvalidOneTimeCode(text: String) { events += "invalidCode:$text" }
        override fun clearFocus() {}
    }

    /**
     * The factory's arguments follow the constructor's order. setFragmentCallback must come before
     * any click, because results are reported only through the callback.
     */
    private fun newPasswordViewModel(): NewPasswordViewModel = NewPasswordViewModel_Factory.newInstance(
        services.application, services.copyRepository, NewPasswordService_Factory.newInstance(services.api),
        services.appPreferences, RemoteConfig(), resetPasswordService,
        ChangePasswordService_Factory.newInstance(services.api), AppEncryption
    ).apply { setFragmentCallback(screen) }

    /**
     * Calls onTextChanged as an EditText would after the whole text is inserted at once: start 0,
     * before 0, count equal to the length.
     */
    private fun type(viewModel: NewPasswordViewModel, code: String, password: String) {
        viewModel.verificationCodeWatcher().onTextChanged(code, 0, 0, code.length)
        viewModel.newPasswordWatcher().onTextChanged(password, 0, 0, password.length)
    }

    @Test
    fun resetWithTheCode_thenTheNewPasswordLogsIn() {
        val reset = resetViewModel()
        var step: ActionState? = null
        // validateEmail is what sets isValidEmail, and resetPassword is called separately with the
        // address.
        reset.validateEmail("anna.berg@example.com")
        assertTrue(reset.uiState.value.isValidEmail)
        reset.resetPassword("anna.berg@example.com") { step = it }
        services.waitUntil { step != null }
        // NewPassword means the server sent a code for this address, so the flow continues to the
        // code step.
        assertEquals(ActionState.NewPassword, step)

        // as NewPasswordFragment joins its view model for a reset
        val newPassword = newPasswordViewModel()
        // Both the view model's address and the request body's username are set, mirroring what
        // the fragment does.
        newPassword.emailAddress = "anna.berg@example.com"
        newPassword.updatePassWithCodeBody.username = "anna.berg@example.com"
        // "12" fails the code check. The list then holds only the invalid-code event, so neither
        // success nor an error was reported.
        type(newPassword, "12", "Sunrise2025!")
        newPassword.onClickUpdatePassword()
        assertEquals(listOf("invalidCode:" + services.copyRepository.getCopy("cognito_newpassword_code_error_invalid")), screen.events)

        // The code is read from the server's record of the last code it sent to this address.
        type(newPassword, backend.server.lastCodeSentTo("anna.berg@example.com"), "Sunrise2025!")
        // The button enables only once both the code and the password pass the view model's
        // checks.
        assertTrue(newPassword.shouldEnablePasswordBtn)
        newPassword.onClickUpdatePassword()
        // The update completes asynchronously, so the test waits for the event rather than
        // asserting right away.
        services.waitUntil { "success" in screen.events }

        val login = LoginViewModel_Factory.newInstance(
            services.application, services.copyRepository, services.appPreferences, AppEncryption, services.loginService
        )
        login.onUserNameChange("anna.berg@example.com")
        // A password other than the new one has to end in LoginState.Error.
        login.onPasswordChange("Sunrise2024")
        login.onLogin(false) {}
        services.waitUntil { login.loginUiState.value.loginState is LoginState.Error }
        login.onPasswordChange("Sunrise2025!")
        login.onLogin(false) {}
        // showMFADialog means the credentials were accepted and the login moved on to the second
        // factor.
        services.waitUntil { login.loginUiState.value.showMFADialog }
    }

    @Test
    fun memberWithoutCodes_getsTheLink_andTheRequestLimitIsShown() {
        val reset = resetViewModel()
        var step: ActionState? = null
        reset.resetPassword("erik.lund@example.com") { step = it }
        services.waitUntil { step != null }
        // PasswordResetSuccess means this member gets no code step; the flow ends at once.
        assertEquals(ActionState.PasswordResetSuccess, step)

        // Step is cleared before each request, so every wait sees that request's own answer.
        repeat(3) {
            step = null
            reset.resetPassword("anna.berg@example.com") { step = it }
            services.waitUntil { step != null }
        }
        // For the fourth request the outcome is the error in uiState, not a step, so the wait
        // watches errorMessage.
        reset.resetPassword("anna.berg@example.com") { step = it }
        services.waitUntil { reset.uiState.value.errorMessage != null }
        assertEquals(services.copyRepository.getCopy("cognito_error_requestlimit"), reset.uiState.value.errorMessage)
    }
}

/*
 * Runs the two-step login of a LoginViewModel against the server of StandInBackendRule: a password
 * login opens the code dialog, a wrong code is refused, the code is resent, and the resent code
 * logs in. The results arrive asynchronously, so before each next call the test waits on the ui
 * state with services.waitUntil. It reads the codes the server recorded as sent to the member.
 */
package com.jalnonia.breeze.login.mfa

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.jalnonia.breeze.login.AccountServices
import com.jalnonia.breeze.login.password.LoginViewModel_Factory
import com.jalnonia.breeze.login.password.MFACompleteState
import com.jalnonia.breeze.login.password.MFAResendOTPState
import com.jalnonia.breeze.shared.utils.AppEncryption
import com.jalnonia.breeze.testing.StandInBackendRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J07: a member with two-step login gets the code sheet; a wrong code is refused, a resent code logs in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MFALoginTest {

    @get:Rule
    val backend = StandInBackendRule()

    /**
     * Lazy, so it is first built inside the test, after the backend rule has started.
     */
    private val services by lazy { AccountServices(ApplicationProvider.getApplicationContext()) }

    @Test
    fun codeStep_wrongCodeRefused_resentCodeLogsIn() {
        val viewModel = LoginViewModel_Factory.newInstance(
            services.application, services.copyRepository, services.appPreferences, AppEncryption, services.loginService
        )
        // A function rather than a value, so each call reads the sheet state as it is at that
        // moment.
        val sheet = { viewModel.loginUiState.value.mfaModalBottomSheetUiState }
        var completed = false
        viewModel.onUserNameChange("anna.berg@example.com")
        viewModel.onPasswordChange("Sunrise2024")
        // The member needs a second step, so this login opens the code dialog instead of
        // completing.
        viewModel.onLogin(false) { completed = true }
        services.waitUntil { viewModel.loginUiState.value.showMFADialog }
        val firstCode = backend.server.lastCodeSentTo("anna.berg@example.com")

        // Picks a code certain to differ from the sent one: if the server sent 000000 the test
        // enters 000001, otherwise 000000.
        viewModel.onOTPTextChange(if (firstCode == "000000") "000001" else "000000")
        viewModel.onMFAComplete(false) { completed = true }
        services.waitUntil { sheet().mfaCompleteRequestState is MFACompleteState.Error }
        assertEquals(MFACompleteState.Error(services.copyRepository.getCopy("login_mfa_error_generic")), sheet().mfaCompleteRequestState)
        // A refused code leaves the dialog open so another code can be entered.
        assertTrue(viewModel.loginUiState.value.showMFADialog)

        viewModel.onMFAResendOTP()
        services.waitUntil { sheet().mfaResendOTPState == MFAResendOTPState.Success }
        assertTrue(sheet().showResendCodeSnackBar)
        // Read after the resend succeeded, so it is the newly sent code.
        val resentCode = backend.server.lastCodeSentTo("anna.berg@example.com")

        // The resent code goes in through pasteOTPCode instead of onOTPTextChange.
        viewModel.pasteOTPCode(resentCode)
        viewModel.onMFAComplete(false) { completed = true }
        services.waitUntil { completed }
        assertFalse(viewModel.loginUiState.value.showMFADialog)
        // Only after the code step do the token and current user get stored.
        assertNotNull(services.appPreferences.omniToken?.token)
        assertEquals("anna.berg@example.com", services.appPreferences.currentUser)
    }
}

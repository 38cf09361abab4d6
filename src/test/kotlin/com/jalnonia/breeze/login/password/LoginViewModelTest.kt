/*
 * Drives a LoginViewModel's password login against StandInBackendRule and checks what ends up in
 * AppPreferences. Each test sets the fields through the view model's change methods and calls
 * onLogin. It then waits with services.waitUntil for completion or an error state before
 * asserting.
 */
package com.jalnonia.breeze.login.password

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.jalnonia.breeze.login.AccountServices
import com.jalnonia.breeze.shared.utils.AppEncryption
import com.jalnonia.breeze.testing.StandInBackendRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J06: password login against the stand-in backend, built as LoginViewModel_Factory builds it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginViewModelTest {

    @get:Rule
    val backend = StandInBackendRule()

    /**
     * Lazy, so it is built inside the test, after the backend rule has started.
     */
    private val services by lazy { AccountServices(ApplicationProvider.getApplicationContext()) }

    private fun viewModel() = LoginViewModel_Factory.newInstance(
        services.application, services.copyRepository, services.appPreferences, AppEncryption, services.loginService
    )

    @Test
    fun passwordLogin_storesTheTokenAndUser_thenCompletes() {
        val viewModel = viewModel()
        var completed = false
        viewModel.onUserNameChange("erik.lund@example.com")
        viewModel.onPasswordChange("Harbour2024")
        // The lambda is the completion handler; setting completed is the signal waited on below.
        viewModel.onLogin(false) { completed = true }

        services.waitUntil { completed }
        assertNotNull(services.appPreferences.omniToken?.token)
        assertEquals("erik.lund@example.com", services.appPreferences.currentUser)
        assertTrue(services.appPreferences.isUserAuthenticated())
        // The login completes without leaving the save-login prompt open.
        assertFalse(viewModel.loginUiState.value.showSaveUserDialog)
    }

    @Test
    fun wrongPasswordAndEmptyFields_giveTheirErrors() {
        val viewModel = viewModel()
        viewModel.onUserNameChange("erik.lund@example.com")
        viewModel.onPasswordChange("wrong")
        viewModel.onLogin(false) {}
        services.waitUntil { viewModel.loginUiState.value.loginState is LoginState.Error }
        // A wrong password maps to the not-correct copy text.
        assertEquals(LoginState.Error(services.copyRepository.getCopy("login_credentials_notcorrect")), viewModel.loginUiState.value.loginState)

        // Clearing the password alone is enough to get the enter-both-fields error.
        viewModel.onPasswordChange("")
        viewModel.onLogin(false) {}
        services.waitUntil { viewModel.loginUiState.value.loginState is LoginState.Error }
        assertEquals(
            LoginState.Error(services.copyRepository.getCopy("login_credentials_enterbothusernameandpassword")),
            viewModel.loginUiState.value.loginState
        )
        // Neither failed attempt stores a token.
        assertNull(services.appPreferences.omniToken)
    }
}

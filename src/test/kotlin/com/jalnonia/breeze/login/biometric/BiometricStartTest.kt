/*
 * Checks the biometric starting state that a LoginViewModel gets when LoginViewModel_Factory
 * builds it from one shared AccountServices. The single test first builds a view model with only a
 * current user set. It then writes a biometric login through AppEncryption and builds a second
 * view model, so the write has to come before the second build for that model to see it.
 */
package com.jalnonia.breeze.login.biometric

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.jalnonia.breeze.login.AccountServices
import com.jalnonia.breeze.login.BiometricState
import com.jalnonia.breeze.login.network.models.LoginBodyModel
import com.jalnonia.breeze.login.password.LoginViewModel_Factory
import com.jalnonia.breeze.shared.utils.AppEncryption
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * J08: the biometric tab starts from the stored biometric logins: none stored means activation
 * (and the login screen still opens), a stored one means its credentials are ready for the prompt.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BiometricStartTest {

    /**
     * Lazy, so AccountServices is built inside the test once Robolectric's application context
     * exists; both view models share its preferences.
     */
    private val services by lazy { AccountServices(ApplicationProvider.getApplicationContext()) }

    private fun viewModel() = LoginViewModel_Factory.newInstance(
        services.application, services.copyRepository, services.appPreferences, AppEncryption, services.loginService
    )

    @Test
    fun noStoredLogin_startsInactive_storedLoginIsReadForThePrompt() {
        services.appPreferences.currentUser = "erik.lund@example.com"
        val first = viewModel()
        assertEquals(BiometricState.INACTIVE, first.biometricInitialState)
        // With no biometric login stored, the prompt body pairs the current user with an empty
        // password.
        assertEquals(LoginBodyModel("erik.lund@example.com", ""), first.getInitialLoginBodyModel(true))

        AppEncryption.writeBiometricUser(
            services.appPreferences, services.application, LoginBodyModel("anna.berg@example.com", "Sunrise2024"), isLogin = true
        )
        // The first view model is not checked again after the write; a fresh one is built so the
        // stored login is picked up.
        val second = viewModel()
        assertEquals(BiometricState.ACTIVE, second.biometricInitialState)
        assertEquals(LoginBodyModel("anna.berg@example.com", "Sunrise2024"), second.getInitialLoginBodyModel(true))
        // The stored login also fills the username shown in the login form.
        assertEquals("anna.berg@example.com", second.loginUiState.value.username)
    }
}

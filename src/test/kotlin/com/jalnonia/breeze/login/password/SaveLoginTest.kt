/*
 * Stores one biometric login, then logs a second member in with a password through LoginViewModel
 * and accepts the save prompt. The test checks both places the saved login ends up: the ordered
 * user list in AppPreferences and the encrypted entry that AppEncryption reads back.
 */
package com.jalnonia.breeze.login.password

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.jalnonia.breeze.login.AccountServices
import com.jalnonia.breeze.login.network.models.LoginBodyModel
import com.jalnonia.breeze.shared.utils.AppEncryption
import com.jalnonia.breeze.testing.StandInBackendRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J06: once a biometric login is stored, a password login of another member offers to store it too. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SaveLoginTest {

    @get:Rule
    val backend = StandInBackendRule()

    private val services by lazy { AccountServices(ApplicationProvider.getApplicationContext()) }

    @Test
    fun passwordLogin_offersToSaveTheLogin_yesStoresItEncrypted() {
        // Written before the view model is built, so that a stored biometric login already exists
        // when the password login runs.
        AppEncryption.writeBiometricUser(
            services.appPreferences, services.application, LoginBodyModel("anna.berg@example.com", "Sunrise2024"), isLogin = true
        )
        val viewModel = LoginViewModel_Factory.newInstance(
            services.application, services.copyRepository, services.appPreferences, AppEncryption, services.loginService
        )
        var completed = false
        viewModel.onUserNameChange("erik.lund@example.com")
        viewModel.onPasswordChange("Harbour2024")
        viewModel.onLogin(false) { completed = true }
        // With a biometric login already stored, the login stops at the save prompt instead of
        // completing.
        services.waitUntil { viewModel.loginUiState.value.showSaveUserDialog }

        // completed is asserted right after this call without waiting, so the callback has to run
        // before onSaveUser returns.
        viewModel.onSaveUser { completed = true }

        assertTrue(completed)
        // The new user is appended after the one already stored.
        assertEquals(listOf("anna.berg@example.com", "erik.lund@example.com"), services.appPreferences.biometricUsers)
        assertEquals(
            LoginBodyModel("erik.lund@example.com", "Harbour2024"),
            AppEncryption.readBiometricUser(services.application, "erik.lund@example.com")
        )
    }
}

/*
 * Renders BiometricLoginScreen under AppTheme with fixed ui states whose texts come from
 * CopyRepository, clicks through it and checks which BiometricLoginCallback methods fired. The
 * callbacks that matter append a tag to calls, so each test ends by comparing that list with the
 * expected order. The hostActivity rule runs before the compose rule, so the ComponentActivity
 * that the compose rule launches is already registered with Robolectric's package manager.
 */
package com.jalnonia.breeze.login.biometric.ui

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.jalnonia.breeze.copy.CopyRepository
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.login.BiometricState
import com.jalnonia.breeze.login.biometric.BiometricLoginUiState
import com.jalnonia.breeze.login.password.LoginUiState
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J08: the biometric tab by state: activate, pick one of the stored users and log in, deactivate. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BiometricLoginScreenTest {

    /**
     * Not annotated as a rule itself; it only runs as the inner link of the RuleChain below.
     */
    private val compose = createComposeRule()

    private val hostActivity = object : ExternalResource() {
        override fun before() {
            val app = ApplicationProvider.getApplicationContext<Application>()
            // Robolectric only starts activities it finds in the package manager, so
            // ComponentActivity is registered here for the compose rule to host content in.
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        }
    }

    /**
     * Outer to inner: hostActivity's before runs first, then the compose rule starts its activity.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(hostActivity).around(compose)

    /**
     * Uses the same copy keys as the states below, so text lookups in the test match the rendered
     * text.
     */
    private val copy = CopyRepository(ApplicationProvider.getApplicationContext())

    /**
     * JUnit makes a new test instance for each test method, so every test starts with an empty
     * list.
     */
    private val calls = mutableListOf<String>()

    /**
     * Only the events the tests assert on are recorded; text changes and dialog toggles are
     * no-ops, so they never appear in calls.
     */
    private val callback = object : BiometricLoginCallback {
        override fun onUserNameChange(username: String) {}
        override fun onPasswordChange(password: String) {}
        override fun onBiometricUserSelected(userName: String) { calls += "user:$userName" }
        override fun onEnableBiometrics() { calls += "enableBiometrics" }
        override fun onSwitchToPasswordLogin() { calls += "passwordTab" }
        override fun onClickSignup() {}
        override fun onDeactivateBiometric() { calls += "deactivate" }
        override fun onBiometricPrimaryClick() { calls += "primary" }
        override fun onBiometricSecondaryClick() { calls += "secondary" }
        override fun setShowDeactivateBiometricDialog(show: Boolean) {}
        override fun setShowBiometricErrorDialog(show: Boolean) {}
        override fun setShowBiometricNotAvailableDialog(show: Boolean) {}
        override fun onMFAComplete() {}
        override fun onMFAResendOTP() {}
        override fun onOTPTextChange(text: String) {}
        override fun onNavigateToSupport() {}
        override fun setShowSnackBar(showSnackBar: Boolean) {}
        override fun onDismiss() {}
        override fun pasteOTPCode(code: String) {}
    }

    /**
     * Shared by both tests; it sets the username plus the label and yes and no texts the screen
     * can show.
     */
    private val loginUiState = LoginUiState(
        username = "anna.berg@example.com",
        usernameLabel = copy.getCopy("login_form_username_label"),
        genericYes = copy.getCopy("generic_yes"),
        genericNo = copy.getCopy("generic_no"),
    )

    /**
     * Base active state; tests copy it to add the user dropdown or the deactivate dialog.
     */
    private val active = BiometricLoginUiState(
        biometricState = BiometricState.ACTIVE,
        primaryButton = copy.getCopy("login_biometric_login"),
        secondaryButton = copy.getCopy("login_biometric_deactivate"),
        deactivateBiometricTitle = copy.getCopy("login_biometric_disable_title"),
        deactivateBiometricDescription = copy.getCopy("login_biometric_disable_message"),
    )

    @Test
    fun active_withSeveralStoredUsers_picksTheUserFromTheDropdownThenLogsIn() {
        compose.setContent {
            AppTheme {
                BiometricLoginScreen(
                    loginUiState,
                    active.copy(showExposedDropdown = true, biometricUsers = listOf("anna.berg@example.com", "erik.lund@example.com")),
                    callback
                )
            }
        }

        // Clicking the shown user only opens the list and records nothing, as the expected calls
        // show; the pick is recorded when the second user is clicked in the open list.
        compose.onNodeWithText("anna.berg@example.com").performClick()
        compose.onNodeWithText("erik.lund@example.com").performClick()
        compose.onNodeWithText(copy.getCopy("login_biometric_login")).performClick()

        // The user pick is reported before the login click fires the primary action.
        assertEquals(listOf("user:erik.lund@example.com", "primary"), calls)
    }

    @Test
    fun inactive_showsOnlyActivation_activeConfirmsDeactivation() {
        // Held in mutableStateOf so that assigning a new value later recomposes the same content
        // without a second setContent.
        val state = mutableStateOf(
            BiometricLoginUiState(
                activateSubtitle = copy.getCopy("login_biometric_activatesubtitle"),
                primaryButton = copy.getCopy("login_biometric_activate"),
            )
        )
        compose.setContent { AppTheme { BiometricLoginScreen(loginUiState, state.value, callback) } }

        compose.onNodeWithText(copy.getCopy("login_biometric_activatesubtitle")).assertExists()
        // In the inactive state no username field is shown, which the absent label confirms.
        compose.onNodeWithText(copy.getCopy("login_form_username_label")).assertDoesNotExist()
        compose.onNodeWithText(copy.getCopy("login_biometric_activate")).performClick()

        // Switching to active with the dialog flag set brings up the deactivate confirmation in
        // the already shown content.
        state.value = active.copy(showDeactivateBiometricDialog = true)
        compose.onNodeWithText(copy.getCopy("login_biometric_disable_title")).assertExists()
        compose.onNodeWithText(copy.getCopy("generic_yes")).performClick()

        // Activation and login both go through onBiometricPrimaryClick; confirming the dialog ends
        // in onDeactivateBiometric.
        assertEquals(listOf("primary", "deactivate"), calls)
    }
}

/*
 * Renders the change-password Compose screen with hand-built UI states and records in a list which
 * callbacks fire, so each test checks how the screen reacts to a state rather than how a view
 * model builds it. Each test holds its state in a mutableStateOf; assigning a new value recomposes
 * the screen in place. The host-activity rule has to run before the compose rule, because
 * createComposeRule launches a ComponentActivity that Robolectric's package manager only resolves
 * once it is registered.
 */
package com.jalnonia.breeze.profile.accountSettings.changePassword

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.jalnonia.breeze.R
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.profile.accountSettings.changePassword.ui.ChangePasswordCallback
import com.jalnonia.breeze.profile.accountSettings.changePassword.ui.ChangePasswordScreen
import com.jalnonia.breeze.profile.accountSettings.changePassword.view.ChangePasswordUiState
import com.jalnonia.breeze.profile.accountSettings.changePassword.view.PasswordState
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J11: the current password is checked first, then the new one is sent only once it follows the rules. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChangePasswordScreenTest {

    private val compose = createComposeRule()

    /**
     * Registers ComponentActivity with the shadow package manager. Without it, the compose rule
     * cannot launch its host activity under Robolectric.
     */
    private val hostActivity = object : ExternalResource() {
        override fun before() {
            val app = ApplicationProvider.getApplicationContext<Application>()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        }
    }

    /**
     * The outer rule runs first, so the activity is registered before the compose rule starts it.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(hostActivity).around(compose)

    private val context: Application = ApplicationProvider.getApplicationContext()

    /**
     * Holds actions and navigation in the order they happen. The two text-change callbacks record
     * nothing, so typing never shows up in the assertions.
     */
    private val calls = mutableListOf<String>()

    private val callback = object : ChangePasswordCallback {
        override fun onCurrentPasswordChange(password: String) {}
        // Records both the password and the session token, so the assertion proves the screen
        // passes along the ones held in the state.
        override fun onNavigateToNewPassword(password: String, sessionToken: String) { calls += "codeStep:$password:$sessionToken" }
        override fun onChangePassword() { calls += "change" }
        override fun onNewPasswordChange(password: String) {}
        override fun onContinue() { calls += "continue" }
    }

    @Test
    fun currentPassword_errorIsShown_verifiedGoesOnToTheCodeStep() {
        // Starts with a failed verification, so the error text must be on screen before anything
        // is clicked.
        val uiState = mutableStateOf<ChangePasswordUiState>(
            ChangePasswordUiState.CurrentPassword(
                password = "Harbour2024",
                verifyCurrentPasswordState = PasswordState.Error(context.getString(R.string.alert__oups_something_went_wrong)),
            )
        )
        compose.setContent { AppTheme { ChangePasswordScreen(uiState.value, callback) } }

        compose.onNodeWithText(context.getString(R.string.alert__oups_something_went_wrong)).assertExists()
        compose.onNodeWithText(context.getString(R.string.action_continue)).performClick()
        // Swapping to Success with a token is what should make the screen call
        // onNavigateToNewPassword. No click is needed for that step.
        uiState.value = ChangePasswordUiState.CurrentPassword("Harbour2024", PasswordState.Success, "session-1")
        // Lets recomposition, and any effect it starts, finish before the list is read.
        compose.waitForIdle()

        // First is the click, last is the navigation with the token from the new state.
        assertEquals("continue", calls.first())
        assertEquals("codeStep:Harbour2024:session-1", calls.last())
    }

    @Test
    fun newPassword_changeIsOffUntilThePasswordFollowsTheRules() {
        val uiState = mutableStateOf<ChangePasswordUiState>(
            ChangePasswordUiState.NewPassword(password = "Harbour", hasUppercase = true, hasLowercase = true, specialCharacterText = "1 special character - !#")
        )
        compose.setContent { AppTheme { ChangePasswordScreen(uiState.value, callback) } }
        // Text alone could also match a title with the same copy. Requiring a click action keeps
        // the match to the button.
        val change = hasText(context.getString(R.string.change_password)) and hasClickAction()

        compose.onNodeWithText("1 special character - !#").assertExists()
        // This state never sets isPasswordValid to true, so the button stays disabled even though
        // both case rules are met.
        compose.onNode(change).assertIsNotEnabled()
        uiState.value = ChangePasswordUiState.NewPassword(password = "Harbour2025!", isPasswordValid = true)
        compose.onNode(change).assertIsEnabled().performClick()

        // Exactly one entry: the enabled button fired onChangePassword and nothing else.
        assertEquals(listOf("change"), calls)
    }
}

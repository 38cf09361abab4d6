/*
 * Drives the reset-password Compose screen from a hand-held mutable UI state and checks what it
 * renders and hands back. A rule chain first registers a ComponentActivity with Robolectric's
 * package manager, and the compose rule then launches that activity to host the content. The test
 * rewrites the state step by step, and each change recomposes the screen before the next assertion
 * runs. Addresses the screen submits are collected in a list, so the last assertion can check
 * exactly what was sent and how often.
 */
package com.jalnonia.breeze.reset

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
import com.jalnonia.breeze.copy.CopyRepository
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.reset.password.ResetPasswordUiState
import com.jalnonia.breeze.reset.password.ui.ResetPasswordScreen
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J10: the reset request needs a valid address; the request-limit error is shown. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResetPasswordScreensTest {

    /**
     * createComposeRule launches a ComponentActivity, which the bare Application does not declare.
     * So this rule is not annotated on its own but sits inside the chain below.
     */
    private val compose = createComposeRule()

    private val hostActivity = object : ExternalResource() {
        override fun before() {
            val app = ApplicationProvider.getApplicationContext<Application>()
            // Registers the host activity so that launching it resolves. The IfNotPresent variant
            // makes a second registration a no-op.
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        }
    }

    /**
     * The outer rule's before() runs first, so the activity is registered before the compose rule
     * tries to start it. Swapping the order would leave the compose rule without a host.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(hostActivity).around(compose)

    private val context: Application = ApplicationProvider.getApplicationContext()
    /**
     * The same copy feeds both the state and the matchers, so nodes are found by exactly the
     * strings the screen shows.
     */
    private val copy = CopyRepository(context)

    @Test
    fun resetButton_needsAValidAddress_andTheLimitErrorIsShown() {
        val sent = mutableListOf<String>()
        // Holding the state in mutableStateOf lets the test reassign it. Because setContent reads
        // uiState.value, every reassignment recomposes the screen.
        val uiState = mutableStateOf(
            ResetPasswordUiState(
                cognitoResetPasswordTitle = copy.getCopy("cognito_resetpassword_title"),
                resetPasswordLabel = copy.getCopy("cognito_resetpassword_emailtextfield_placeholder"),
                resetPasswordTitle = copy.getCopy("reset_password_title"),
                resetPasswordHelp = copy.getCopy("cognito_help_title"),
            )
        )
        compose.setContent {
            // Only the third callback records anything: it appends the address it receives to
            // sent, and the other callbacks ignore their calls.
            AppTheme { ResetPasswordScreen(uiState.value, {}, { sent += it }, {}, {}) }
        }
        // Requiring a click action keeps the matcher off any non-clickable node that carries the
        // same text.
        val reset = hasText(copy.getCopy("reset_password_title")) and hasClickAction()

        // The button's enabled state follows isValidEmail, so the test sets the flag together with
        // an address that has no domain.
        uiState.value = uiState.value.copy(emailAddress = "anna.berg@", isValidEmail = false)
        compose.onNode(reset).assertIsNotEnabled()

        uiState.value = uiState.value.copy(emailAddress = "anna.berg@example.com", isValidEmail = true)
        // Clicking the enabled button passes the current address to the submit callback.
        compose.onNode(reset).assertIsEnabled().performClick()

        // The error is set after the click, as the result of a request, and the screen must then
        // show that copy.
        uiState.value = uiState.value.copy(errorMessage = copy.getCopy("cognito_error_requestlimit"))
        compose.onNodeWithText(copy.getCopy("cognito_error_requestlimit")).assertExists()

        // A single entry proves the click sent the valid address once and that the disabled state
        // produced nothing.
        assertEquals(listOf("anna.berg@example.com"), sent)
    }
}

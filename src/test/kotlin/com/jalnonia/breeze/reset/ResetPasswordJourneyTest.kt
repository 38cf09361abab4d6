/*
 * Runs the forgot-password journey inside LoginActivity. The login and reset-request screens are
 * Compose, while the code step is View-based and driven by view ids. The rules start the backend,
 * then the screen launcher, then an empty compose rule that attaches to whatever activity the
 * launcher opens. Buttons are found by their copy text plus a click action. The three tests share
 * the steps that open the login screen and send the reset code, then diverge: a full reset and
 * login, going back, and a rejected code.
 */
package com.jalnonia.breeze.reset

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performTextReplacement
import com.jalnonia.breeze.R
import com.jalnonia.breeze.copy.CopyRepository
import com.jalnonia.breeze.login.LoginActivity
import com.jalnonia.breeze.login.password.ui.TAG_PASSWORD
import com.jalnonia.breeze.login.password.ui.TAG_USERNAME
import com.jalnonia.breeze.testing.AppScreens
import com.jalnonia.breeze.testing.StandInBackendRule
import com.jalnonia.breeze.testing.scrollToAndClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * J10 from the login screen, through LoginActivity's graph (reset request, new password with the
 * code, success) and the Hilt graph, against the stand-in backend; then the new password logs in.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ResetPasswordJourneyTest {

    private val backend = StandInBackendRule()
    private val screens = AppScreens()
    private val compose = createEmptyComposeRule()

    /**
     * This order makes the backend run before any activity launches, and lets the compose rule
     * find the activity the screens rule opens.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(backend).around(screens).around(compose)

    /**
     * Lazy, so it is created in the test body after the rules have run.
     */
    private val copy by lazy { CopyRepository(screens.app) }

    private fun button(key: String): SemanticsMatcher = hasText(copy.getCopy(key)) and hasClickAction()

    /**
     * Returns false when nothing matches rather than failing, so it can be polled inside
     * waitUntil.
     */
    private fun shown(matcher: SemanticsMatcher) = compose.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty()

    // From the login screen: forgot password, Anna's address sent; returns when the code step shows.
    private fun sendTheResetCode(): LoginActivity {
        val login = screens.launch<LoginActivity>(Intent(screens.app, LoginActivity::class.java))
        compose.onNode(button("login_form_forgotpassword_button")).scrollToAndClick()
        compose.waitUntil(10_000) { shown(button("reset_password_title")) }
        // onNode requires exactly one match, so this assumes the reset screen has a single text
        // field.
        compose.onNode(hasSetTextAction()).performTextReplacement("anna.berg@example.com")
        compose.onNode(button("reset_password_title")).scrollToAndClick()

        // findViewById gives null until the code step is inflated; the safe call and == true keep
        // the poll from throwing while it waits.
        screens.waitUntil { login.findViewById<EditText>(R.id.otp_layout)?.isShown == true }
        return login
    }

    // The code step: the given code and the new password "Sunrise2025!", then Update password.
    private fun updatePassword(login: LoginActivity, code: String) {
        login.findViewById<EditText>(R.id.otp_layout).setText(code)
        // The new-password field is the EditText with id tiet nested inside layout_new_password,
        // found in two steps.
        login.findViewById<View>(R.id.layout_new_password).findViewById<EditText>(R.id.tiet).setText("Sunrise2025!")
        login.findViewById<View>(R.id.btn_update_password).performClick()
    }

    @Test
    fun forgotPassword_codeAndNewPassword_thenTheNewPasswordLogsIn() {
        val login = sendTheResetCode()
        updatePassword(login, backend.server.lastCodeSentTo("anna.berg@example.com"))
        // The back-to-login button appearing is the sign that the reset succeeded.
        screens.waitUntil { login.findViewById<View>(R.id.btn_back_to_login)?.isShown == true }
        login.findViewById<View>(R.id.btn_back_to_login).performClick()

        compose.waitUntil(10_000) { shown(hasTestTag(TAG_PASSWORD)) }
        compose.onNodeWithTag(TAG_USERNAME).performTextReplacement("anna.berg@example.com")
        compose.onNodeWithTag(TAG_PASSWORD).performTextReplacement("Sunrise2025!")
        // Restricts the match to the login button beside the password field, since the same copy
        // could appear elsewhere.
        compose.onNode(button("login_form_button") and hasAnySibling(hasTestTag(TAG_PASSWORD))).scrollToAndClick()
        // The MFA submit button only appears once the new password is accepted.
        compose.waitUntil(10_000) { shown(button("login_mfa_button_submit")) }
    }

    @Test
    fun backFromTheCodeStep_theAddressCanBeSentAgain() {
        val login = sendTheResetCode()

        login.onBackPressedDispatcher.onBackPressed()
        // After going back, the reset screen must show the address that was already entered, and
        // its send button must be enabled again.
        compose.waitUntil(10_000) { shown(button("reset_password_title") and hasAnySibling(hasText("anna.berg@example.com"))) }
        compose.onNode(button("reset_password_title")).assertIsEnabled()
    }

    @Test
    fun aWrongCode_keepsTheUpdateButtonsLabel() {
        val login = sendTheResetCode()

        val code = backend.server.lastCodeSentTo("anna.berg@example.com")
        // Picks a code different from the real one: if the real code is 000000 it sends 111111,
        // otherwise 000000, so the code is always wrong.
        updatePassword(login, if (code == "000000") "111111" else "000000")
        screens.waitUntil { login.findViewById<View>(R.id.errorBannerLayout)?.isShown == true }
        // After the error banner appears, the update button's label must still be its normal copy.
        assertEquals(copy.getCopy("cognito_newpassword_updatepasswordbutton"), login.findViewById<TextView>(R.id.btn_update_password).text.toString())
    }
}

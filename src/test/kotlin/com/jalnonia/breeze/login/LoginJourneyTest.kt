/*
 * Exercises the login screen's password and two-step flows under Robolectric through Compose
 * semantics. Each test launches LoginActivity directly, fills the tagged username and password
 * fields, and taps the login button beside the password field. It then checks the message shown,
 * the preferences left once the activity finishes, or the page the web view loads. Texts are
 * looked up by CopyRepository key so the matchers follow the app's copy, and the two-step test
 * reads the code the backend rule last recorded as sent.
 */
package com.jalnonia.breeze.login

import android.content.Intent
import android.view.View
import android.webkit.WebView
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.jalnonia.breeze.R
import com.jalnonia.breeze.copy.CopyRepository
import com.jalnonia.breeze.login.password.ui.TAG_PASSWORD
import com.jalnonia.breeze.login.password.ui.TAG_USERNAME
import com.jalnonia.breeze.main.MainActivity
import com.jalnonia.breeze.storage.AppPreferences
import com.jalnonia.breeze.testing.AppScreens
import com.jalnonia.breeze.testing.StandInBackendRule
import com.jalnonia.breeze.testing.scrollToAndClick
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/**
 * J06 and J07 from the app's start, through LoginActivity, its LoginPagerFragment and the Hilt graph,
 * against the stand-in backend: the login of My Stays signed out (the tab the app opens on), the
 * two-step code, and the sign-up link.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LoginJourneyTest {

    private val backend = StandInBackendRule()
    private val screens = AppScreens()
    private val compose = createEmptyComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(backend).around(screens).around(compose)

    /**
     * Lazy, so it is created on first use inside a test, after the rules have run.
     */
    private val copy by lazy { CopyRepository(screens.app) }

    /**
     * Also requiring a click action keeps plain labels with the same text from matching.
     */
    private fun button(key: String): SemanticsMatcher = hasText(copy.getCopy(key)) and hasClickAction()

    /**
     * Collects all matches instead of asserting, so it returns false when nothing is shown and can
     * serve as a waitUntil condition.
     */
    private fun shown(matcher: SemanticsMatcher) = compose.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty()

    private fun logIn(username: String, password: String) {
        // Uses replacement rather than input, so each attempt clears whatever the previous one
        // typed.
        compose.onNodeWithTag(TAG_USERNAME).performTextReplacement(username)
        compose.onNodeWithTag(TAG_PASSWORD).performTextReplacement(password)
        // Requiring a sibling tagged as the password field picks the password form's button, not
        // the biometric tab's button with the same text.
        compose.onNode(button("login_form_button") and hasAnySibling(hasTestTag(TAG_PASSWORD))).scrollToAndClick()
    }

    @Test
    fun emptyAndWrongPasswordRefused_rightOneSignsIn() {
        // What the tabs' login buttons start.
        val login = screens.launch<LoginActivity>(Intent(screens.app, LoginActivity::class.java))

        // An empty password is expected to give the message asking for both fields.
        logIn("erik.lund@example.com", "")
        compose.waitUntil(10_000) { shown(hasText(copy.getCopy("login_credentials_enterbothusernameandpassword"))) }
        // A wrong password is expected to give the not-correct message instead.
        logIn("erik.lund@example.com", "Harbour2023")
        compose.waitUntil(10_000) { shown(hasText(copy.getCopy("login_credentials_notcorrect"))) }
        logIn("erik.lund@example.com", "Harbour2024")
        // The activity finishing signals that the login completed, so the preferences are read
        // only after that.
        screens.waitUntil { login.isFinishing }
        val appPreferences = AppPreferences(screens.app)
        assertTrue(appPreferences.isUserAuthenticated())
        assertEquals("erik.lund@example.com", appPreferences.currentUser)
    }

    @Test
    fun twoStepMember_wrongCodeRefused_resentCodeSignsIn() {
        // What My Stays' login starts.
        val login = screens.launch<LoginActivity>(Intent(screens.app, LoginActivity::class.java))

        logIn("anna.berg@example.com", "Sunrise2024")
        // The code field is the only text field that carries neither form tag.
        val code = hasSetTextAction() and !hasTestTag(TAG_USERNAME) and !hasTestTag(TAG_PASSWORD)
        compose.waitUntil(10_000) { shown(code) }
        val sent = backend.server.lastCodeSentTo("anna.berg@example.com")
        // Types a code certain to differ from the one sent: if 000000 was sent it types 000001,
        // otherwise 000000.
        compose.onNode(code).performTextInput(if (sent == "000000") "000001" else "000000")
        compose.onNode(button("login_mfa_button_submit")).scrollToAndClick()
        compose.waitUntil(10_000) { shown(hasText(copy.getCopy("login_mfa_error_generic"))) }

        compose.onNode(button("login_mfa_button_resend_code")).scrollToAndClick()
        compose.waitUntil(10_000) { shown(hasText(copy.getCopy("login_mfa_resend_success"))) }
        // The backend is asked for its last code again after the resend, because that code may
        // differ from the one read earlier.
        compose.onNode(code).performTextReplacement(backend.server.lastCodeSentTo("anna.berg@example.com"))
        compose.onNode(button("login_mfa_button_submit")).scrollToAndClick()

        screens.waitUntil { login.isFinishing }
        val appPreferences = AppPreferences(screens.app)
        assertTrue(appPreferences.isUserAuthenticated())
        assertEquals("anna.berg@example.com", appPreferences.currentUser)
    }

    @Test
    fun signUpLink_opensTheWebSignUpInTheLoginScreen() {
        val login = screens.launch<LoginActivity>(Intent(screens.app, LoginActivity::class.java))
        compose.onNode(button("login_form_memberregistration_title") and hasAnySibling(hasTestTag(TAG_PASSWORD))).scrollToAndClick()

        // The web view only exists after the click, so the test waits for it before reading the
        // URL that Robolectric's shadow last loaded.
        screens.waitUntil { login.findViewById<WebView>(R.id.wv_web_view) != null }
        // The sign-up page is the copy's web base URL with /signup appended.
        assertEquals(
            copy.getCopy("webview_baseurl") + "/signup",
            shadowOf(login.findViewById<WebView>(R.id.wv_web_view)).lastLoadedUrl
        )
    }
}

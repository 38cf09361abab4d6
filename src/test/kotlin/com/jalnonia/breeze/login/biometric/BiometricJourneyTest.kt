/*
 * Drives the biometric tab of LoginActivity with Robolectric's biometric shadows, which a setup
 * step primes so the device can authenticate and no prompt remains from an earlier test. The first
 * test activates the feature with a password login on that tab, clears the session in the
 * preferences, and logs in again by passing the system prompt. The second seeds a stored user
 * through AppEncryption, fails the prompt with a lockout, and then deactivates. Outcomes are read
 * from AppPreferences: the stored user list, the biometric default and the signed-in flag.
 */
package com.jalnonia.breeze.login.biometric

import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.hardware.biometrics.BiometricPrompt
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performTextReplacement
import com.jalnonia.breeze.copy.CopyRepository
import com.jalnonia.breeze.login.LoginActivity
import com.jalnonia.breeze.login.network.models.LoginBodyModel
import com.jalnonia.breeze.login.password.ui.TAG_PASSWORD
import com.jalnonia.breeze.login.password.ui.TAG_USERNAME
import com.jalnonia.breeze.shared.utils.AppEncryption
import com.jalnonia.breeze.storage.AppPreferences
import com.jalnonia.breeze.testing.AppScreens
import com.jalnonia.breeze.testing.StandInBackendRule
import com.jalnonia.breeze.testing.scrollToAndClick
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt

/**
 * J08 through LoginActivity's LoginPagerFragment and the Hilt graph, against the stand-in backend,
 * on a phone with an enrolled fingerprint (Robolectric's biometric shadows): activation by a
 * password login, then a login with the stored user; a lockout, then deactivation.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class BiometricJourneyTest {

    private val backend = StandInBackendRule()
    private val screens = AppScreens()
    private val compose = createEmptyComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(backend).around(screens).around(compose)

    private val copy by lazy { CopyRepository(screens.app) }
    /**
     * Lazy like copy, so it is created inside the test after the rules have run.
     */
    private val appPreferences by lazy { AppPreferences(screens.app) }

    private fun button(key: String): SemanticsMatcher = hasText(copy.getCopy(key)) and hasClickAction()

    private fun shown(matcher: SemanticsMatcher) = compose.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty()

    /** A field of the biometric tab (the password tab's fields carry test tags). */
    private fun field(labelKey: String) =
        hasSetTextAction() and hasText(copy.getCopy(labelKey)) and !hasTestTag(TAG_USERNAME) and !hasTestTag(TAG_PASSWORD)

    private fun openLogin(): LoginActivity = screens.launch(Intent(screens.app, LoginActivity::class.java))

    @Before
    fun enrolledFingerprint() {
        // Runs before each test, after the rules have started, so the app's BiometricManager
        // reports that it can authenticate.
        Shadow.extract<ShadowBiometricManager>(screens.app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        // The prompt shadow keeps static state, so resetting it means getCurrentPrompt below sees
        // only this test's prompt.
        ShadowBiometricPrompt.reset()
    }

    @Test
    fun activateWithThePassword_thenTheStoredUserLogsInWithTheFingerprint() {
        val first = openLogin()
        compose.onNode(hasText(copy.getCopy("login_tab_biometric")) and hasClickAction()).scrollToAndClick()
        compose.onNode(button("login_biometric_activate")).scrollToAndClick()
        compose.onNode(field("login_form_username_label")).performTextReplacement("erik.lund@example.com")
        compose.onNode(field("login_form_password_label")).performTextReplacement("Harbour2024")
        // The negated sibling check picks the biometric tab's login button, not the password tab's
        // button beside TAG_PASSWORD.
        compose.onNode(button("login_form_button") and !hasAnySibling(hasTestTag(TAG_PASSWORD))).scrollToAndClick()
        screens.waitUntil { first.isFinishing }
        // Activation is expected to store exactly this one user and to make biometric login the
        // default.
        assertEquals(listOf("erik.lund@example.com"), appPreferences.biometricUsers)
        assertTrue(appPreferences.defaultToBiometric)

        // Clears the session by hand, so the second LoginActivity starts signed out while the
        // stored biometric user remains.
        appPreferences.setUserAuthenticated(false)
        appPreferences.omniToken = null
        val second = openLogin()
        compose.onNode(button("login_biometric_login")).scrollToAndClick()
        // The prompt appears asynchronously, so the test waits for it before answering it.
        screens.waitUntil { ShadowBiometricPrompt.getCurrentPrompt() != null }
        // Simulates an accepted fingerprint; no text is typed, so the sign-in checked below can
        // only come from the stored user.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()

        screens.waitUntil { second.isFinishing }
        assertTrue(appPreferences.isUserAuthenticated())
        assertEquals("erik.lund@example.com", appPreferences.currentUser)
    }

    @Test
    fun lockoutFallsBackToThePasswordTab_deactivateForgetsTheStoredUsers() {
        // Stores the user directly, so the biometric tab is ready without going through
        // activation.
        AppEncryption.writeBiometricUser(
            appPreferences, screens.app, LoginBodyModel("erik.lund@example.com", "Harbour2024"), isLogin = true
        )
        appPreferences.defaultToBiometric = true
        openLogin()
        compose.onNode(button("login_biometric_login")).scrollToAndClick()
        screens.waitUntil { ShadowBiometricPrompt.getCurrentPrompt() != null }
        // The lockout's error text is expected in a dialog, and after OK the screen is expected to
        // fall back to the password tab.
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_LOCKOUT, "Too many attempts")
        compose.waitUntil(10_000) { shown(hasText("Too many attempts")) }
        compose.onNode(button("generic_ok")).scrollToAndClick()
        compose.waitUntil(10_000) { shown(hasTestTag(TAG_PASSWORD)) }
        // A failed prompt must not sign anyone in.
        assertFalse(appPreferences.isUserAuthenticated())

        compose.onNode(hasText(copy.getCopy("login_tab_biometric")) and hasClickAction()).scrollToAndClick()
        compose.onNode(button("login_biometric_deactivate")).scrollToAndClick()
        // Deactivation asks for confirmation before it forgets the stored users.
        compose.onNode(button("generic_yes")).scrollToAndClick()
        compose.waitUntil(10_000) { shown(hasTestTag(TAG_PASSWORD)) }
        // Deactivating clears both the stored user list and the biometric default.
        assertEquals(emptyList<String>(), appPreferences.biometricUsers)
        assertFalse(appPreferences.defaultToBiometric)
    }
}

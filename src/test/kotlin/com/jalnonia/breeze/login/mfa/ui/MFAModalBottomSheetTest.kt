/*
 * Renders MFAModalBottomSheet from a state held in mutableStateOf and changes that state step by
 * step. It checks when the verify button is enabled and which error banner is shown. MFACallback
 * events append tags to calls so their order can be checked. As in the other screen tests,
 * hostActivity registers the host activity before the compose rule starts it.
 */
package com.jalnonia.breeze.login.mfa.ui

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import com.jalnonia.breeze.copy.CopyRepository
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.login.mfa.MFACallback
import com.jalnonia.breeze.login.password.MFACompleteState
import com.jalnonia.breeze.login.password.MFAModalBottomSheetUiState
import com.jalnonia.breeze.login.password.MFAResendOTPState
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J07: the code sheet verifies only a six-digit code, not while a resend runs, and shows the code errors. */
@OptIn(ExperimentalMaterial3Api::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MFAModalBottomSheetTest {

    private val compose = createComposeRule()

    private val hostActivity = object : ExternalResource() {
        override fun before() {
            val app = ApplicationProvider.getApplicationContext<Application>()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        }
    }

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(hostActivity).around(compose)

    private val copy = CopyRepository(ApplicationProvider.getApplicationContext())

    private val calls = mutableListOf<String>()

    /**
     * Each handled event leaves a tag; none of these tests types into the code field, so no code:
     * entry is expected.
     */
    private val callback = object : MFACallback {
        override fun onMFAComplete() { calls += "verify" }
        override fun onMFAResendOTP() { calls += "resend" }
        override fun onOTPTextChange(text: String) { calls += "code:$text" }
        override fun onNavigateToSupport() { calls += "support" }
        override fun setShowSnackBar(showSnackBar: Boolean) {}
        override fun onDismiss() {}
        override fun pasteOTPCode(code: String) {}
    }

    /**
     * Tests assign copies to this value, which recomposes the content set by showSheet in place.
     */
    private val uiState = mutableStateOf(
        MFAModalBottomSheetUiState(
            title = copy.getCopy("login_mfa_title"),
            header = copy.getCopy("login_mfa_header"),
            codeTitle = copy.getCopy("login_mfa_code_title"),
            submitButton = copy.getCopy("login_mfa_button_submit"),
            resendCodeButton = copy.getCopy("login_mfa_button_resend_code"),
            supportButton = copy.getCopy("login_mfa_button_support"),
            genericPaste = copy.getCopy("generic_paste"),
        )
    )

    /**
     * Matches the clickable submit button, not just any text node, so the enabled checks land on
     * the button.
     */
    private val verify = hasText(copy.getCopy("login_mfa_button_submit")) and hasClickAction()

    /**
     * Passing true to rememberModalBottomSheetState skips the partially expanded state, so the
     * whole sheet is shown at once.
     */
    private fun showSheet() = compose.setContent {
        AppTheme {
            // Reading uiState.value inside the composable makes the sheet recompose whenever a
            // test assigns a new state.
            MFAModalBottomSheet(uiState.value, callback, rememberModalBottomSheetState(true), rememberCoroutineScope())
        }
    }

    @Test
    fun verify_needsExactlySixDigits_andNoResendRunning() {
        showSheet()
        // Five digits: verify stays disabled.
        uiState.value = uiState.value.copy(verificationCode = "12345")
        compose.onNode(verify).assertIsNotEnabled()

        // Six digits, but a resend is loading: verify is still disabled.
        uiState.value = uiState.value.copy(verificationCode = "123456", mfaResendOTPState = MFAResendOTPState.Loading)
        compose.onNode(verify).assertIsNotEnabled()

        uiState.value = uiState.value.copy(mfaResendOTPState = MFAResendOTPState.Success)
        // Verify only enables once there are six digits and the resend is no longer loading.
        compose.onNode(verify).assertIsEnabled().performClick()
        compose.onNodeWithText(copy.getCopy("login_mfa_button_resend_code")).performClick()
        // The support button can lie below the visible part of the sheet, so it is scrolled into
        // view before the click.
        compose.onNodeWithText(copy.getCopy("login_mfa_button_support")).performScrollTo().performClick()

        assertEquals(listOf("verify", "resend", "support"), calls)
    }

    @Test
    fun codeErrors_showAsBanner_verifyErrorFirst() {
        showSheet()
        // With only the resend failing, its message is shown as the banner.
        uiState.value = uiState.value.copy(mfaResendOTPState = MFAResendOTPState.Error(copy.getCopy("generic_error_message")))
        compose.onNodeWithText(copy.getCopy("generic_error_message")).assertExists()

        uiState.value = uiState.value.copy(mfaCompleteRequestState = MFACompleteState.Error(copy.getCopy("login_mfa_error_expired")))
        compose.onNodeWithText(copy.getCopy("login_mfa_error_expired")).assertExists()
        // Once the verify step also fails, its message takes the banner and the resend message is
        // no longer shown.
        compose.onNodeWithText(copy.getCopy("generic_error_message")).assertDoesNotExist()
    }
}

/*
 * Renders LoginScreen under AppTheme from fixed LoginUiState values, acts on it and checks which
 * LoginCallback methods fired and what text is shown. Each handled callback appends a tag to calls
 * for order checks. hostActivity registers ComponentActivity with Robolectric's package manager
 * before the compose rule starts it.
 */
package com.jalnonia.breeze.login.password.ui

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.test.core.app.ApplicationProvider
import com.jalnonia.breeze.R
import com.jalnonia.breeze.copy.CopyRepository
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.login.password.LoginState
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

/** J06: the password tab shows the login error, submits from the keyboard and offers to save the login. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginScreenTest {

    private val compose = createComposeRule()

    private val hostActivity = object : ExternalResource() {
        override fun before() {
            val app = ApplicationProvider.getApplicationContext<Application>()
            // Robolectric only starts activities that are known to its package manager.
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        }
    }

    /**
     * Outer to inner: the activity is registered before the compose rule launches it.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(hostActivity).around(compose)

    private val copy = CopyRepository(ApplicationProvider.getApplicationContext())

    private val calls = mutableListOf<String>()

    /**
     * Each event records its name, with the value where one is passed, so the lists below show
     * both order and arguments.
     */
    private val callback = object : LoginCallback {
        override fun onPasswordChange(value: String) { calls += "password:$value" }
        override fun onUserNameChange(value: String) { calls += "username:$value" }
        override fun onContinueAsGuest() { calls += "continueAsGuest" }
        override fun onLogin() { calls += "login" }
        override fun onSaveUser() { calls += "saveUser" }
        override fun onResetPassword() { calls += "resetPassword" }
        override fun onSignup() { calls += "signup" }
        override fun setShowSaveUserDialog(value: Boolean) { calls += "showSaveUserDialog:$value" }
        override fun onMFAComplete() {}
        override fun onMFAResendOTP() {}
        override fun onOTPTextChange(text: String) {}
        override fun onNavigateToSupport() {}
        override fun setShowSnackBar(showSnackBar: Boolean) {}
        override fun onDismiss() {}
        override fun pasteOTPCode(code: String) {}
    }

    // The texts the view model reads from the copy.
    private fun state() = LoginUiState(
        username = "erik.lund@example.com",
        usernameLabel = copy.getCopy("login_form_username_label"),
        password = "wrong",
        passwordLabel = copy.getCopy("login_form_password_label"),
        loginButton = copy.getCopy("login_form_button"),
        forgotPasswordButton = copy.getCopy("login_form_forgotpassword_button"),
        loginMemberRegistrationTitle = copy.getCopy("login_form_memberregistration_title"),
        loginBiometricAccountStoreTitle = copy.getCopy("login_biometric_account_store_title"),
        loginBiometricAccountStoreMessage = copy.getCopy("login_biometric_account_store_message"),
        genericYes = copy.getCopy("generic_yes"),
        genericNo = copy.getCopy("generic_no"),
    )

    @Test
    fun loginError_isShown_andDoneOnThePasswordSubmits() {
        val error = copy.getCopy("login_credentials_notcorrect")
        // The error reaches the screen through loginState, which carries the copy text to show.
        compose.setContent { AppTheme { LoginScreen(state().copy(loginState = LoginState.Error(error)), callback) } }

        compose.onNodeWithText(error).assertExists()
        // TAG_PASSWORD is the test tag on the password field; its keyboard action submits the
        // form, which records login.
        compose.onNodeWithTag(TAG_PASSWORD).performImeAction()
        // Clicking the forgot-password text records resetPassword after the login.
        compose.onNodeWithText(copy.getCopy("login_form_forgotpassword_button")).performClick()

        assertEquals(listOf("login", "resetPassword"), calls)
    }

    @Test
    fun saveLoginDialog_yesSavesTheLogin_noContinuesWithoutSaving() {
        // The state stays fixed, so the dialog is still shown after yes is clicked and no can be
        // clicked next.
        compose.setContent { AppTheme { LoginScreen(state().copy(showSaveUserDialog = true), callback) } }

        compose.onNodeWithText(copy.getCopy("login_biometric_account_store_title")).assertExists()
        compose.onNodeWithText(copy.getCopy("generic_yes")).performClick()
        compose.onNodeWithText(copy.getCopy("generic_no")).performClick()

        // Answering also calls setShowSaveUserDialog; those entries are filtered out so that only
        // the choices are compared, with no leading to onContinueAsGuest.
        assertEquals(listOf("saveUser", "continueAsGuest"), calls.filter { !it.startsWith("showSaveUserDialog") })
    }

    @Test
    fun passwordToggle_isAnnouncedByWhatItDoes() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        compose.setContent { AppTheme { LoginScreen(state(), callback) } }

        // The password starts masked, so its plain text is not found.
        compose.onNodeWithText("wrong").assertDoesNotExist()
        // The toggle's content description names what it will do: show before the click, hide
        // after it.
        compose.onNodeWithContentDescription(app.getString(R.string.showPassword)).performClick()

        compose.onNodeWithContentDescription(app.getString(R.string.hidePassword)).assertExists()
        compose.onNodeWithText("wrong").assertExists()
    }
}

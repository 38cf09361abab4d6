/*
 * Supplies four fixed login screen states to Compose previews, one per visual case: an empty form,
 * a submission in progress, a failed attempt with an error message, and a filled form with the
 * save-login dialog open. Each case is a separate LoginUiState built once in the initializer and
 * exposed through the values sequence, which the preview tooling reads to render one preview per
 * element.
 */
package com.jalnonia.breeze.login.password.ui

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.jalnonia.breeze.login.password.LoginState
import com.jalnonia.breeze.login.password.LoginUiState

class LoginViewStateParameterProvider : PreviewParameterProvider<LoginUiState> {
    /**
     * Has no initializer, so it must be assigned exactly once in init; the order of the sequence
     * is the order in which the previews appear.
     */
    override val values: Sequence<LoginUiState>

    init {
        // Omits username, password and loginState, leaving them to LoginUiState's defaults so the
        // untouched form is shown.
        val state =
            LoginUiState(
                usernameLabel = "Email or membership number",
                passwordLabel = "Your password",
                loginButton = "Log in",
                forgotPasswordButton = "Forgot your password?",
                loginMemberRegistrationTitle = "Sign up",
            )

        val loading = LoginState.Loading
        val state1 =
            LoginUiState(
                username = "10000001",
                usernameLabel = "Email or membership number",
                password = "testPassword",
                passwordLabel = "Your password",
                loginButton = "Log in",
                loginState = loading,
                forgotPasswordButton = "Forgot your password?",
                loginMemberRegistrationTitle = "Sign up",
            )

        val e = LoginState.Error("Error message")
        val state2 =
            LoginUiState(
                username = "10000001",
                usernameLabel = "Email or membership number",
                password = "testPassword",
                passwordLabel = "Your password",
                loginButton = "Log in",
                loginState = e,
                forgotPasswordButton = "Forgot your password?",
                loginMemberRegistrationTitle = "Sign up",
            )

        // Sets no loginState; showSaveUserDialog, together with the dialog title, message and
        // Yes/No texts, makes up the save-login dialog case.
        val state3 =
            LoginUiState(
                username = "10000001",
                usernameLabel = "Email or membership number",
                password = "testPassword",
                passwordLabel = "Your password",
                loginButton = "Log in",
                forgotPasswordButton = "Forgot your password?",
                loginMemberRegistrationTitle = "Sign up",
                showSaveUserDialog = true,
                loginBiometricAccountStoreTitle = "Save login information",
                loginBiometricAccountStoreMessage = "If you save your login information, you will be able to to use biometrics to log in to the app next time.",
                genericYes = "Yes",
                genericNo = "No",
            )
        values = sequenceOf(state, state1, state2, state3)
    }
}

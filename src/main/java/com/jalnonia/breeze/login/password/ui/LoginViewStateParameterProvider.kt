package com.jalnonia.breeze.login.password.ui

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.jalnonia.breeze.login.password.LoginState
import com.jalnonia.breeze.login.password.LoginUiState

/**
 * Supplies four login screen states for Compose previews: the empty form, loading, error, and the
 * save-credentials dialog.
 */
class LoginViewStateParameterProvider : PreviewParameterProvider<LoginUiState> {
    override val values: Sequence<LoginUiState>

    init {
        // Sets only labels, so user name, password and login state keep their defaults and this
        // shows the untouched form.
        val state =
            LoginUiState(
                userNameLabel = "Email or membership number",
                passwordLabel = "Your password",
                buttonLabel = "Log in",
                forgotPasswordButtonLabel = "Forgot your password?",
                signupButtonLabel = "Sign up",
            )

        val loading = LoginState.Loading
        val state1 =
            LoginUiState(
                userName = "10000001",
                userNameLabel = "Email or membership number",
                password = "testPassword",
                passwordLabel = "Your password",
                buttonLabel = "Log in",
                loginState = loading,
                forgotPasswordButtonLabel = "Forgot your password?",
                signupButtonLabel = "Sign up",
            )

        val e = LoginState.Error("Error message")
        val state2 =
            LoginUiState(
                userName = "10000001",
                userNameLabel = "Email or membership number",
                password = "testPassword",
                passwordLabel = "Your password",
                buttonLabel = "Log in",
                loginState = e,
                forgotPasswordButtonLabel = "Forgot your password?",
                signupButtonLabel = "Sign up",
            )

        // No loginState is given, so it keeps its default. Only the save-credentials dialog flag
        // and its texts differ from the filled form.
        val state3 =
            LoginUiState(
                userName = "10000001",
                userNameLabel = "Email or membership number",
                password = "testPassword",
                passwordLabel = "Your password",
                buttonLabel = "Log in",
                forgotPasswordButtonLabel = "Forgot your password?",
                signupButtonLabel = "Sign up",
                showSaveCredentialsDialog = true,
                saveCredentialsTitle = "Save login information",
                saveCredentialsDescription = "If you save your login information, you will be able to to use biometrics to log in to the app next time.",
                saveCredentialsConfirmLabel = "Yes",
                saveCredentialsDismissLabel = "No",
            )
        // The sequence order is the order the preview variants appear in.
        values = sequenceOf(state, state1, state2, state3)
    }
}

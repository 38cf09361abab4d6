/*
 * Draws the reset-password form from a ResetPasswordUiState and sends every user action back
 * through callbacks, keeping no state of its own. Typed text goes to onEmailAddressChange, so the
 * field only shows a new address once the caller passes a new uiState containing it. The text
 * field is disabled while isLoading is true, and an error banner appears whenever errorMessage is
 * set. The primary button hands the current emailAddress to onResetPassword. The preview wraps the
 * screen in AppTheme with no-op callbacks.
 */
package com.jalnonia.breeze.reset.password.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.jalnonia.breeze.R
import com.jalnonia.breeze.core.ui.component.AppBanner
import com.jalnonia.breeze.core.ui.component.AppToolbar
import com.jalnonia.breeze.core.ui.component.OutlinedButton
import com.jalnonia.breeze.core.ui.component.OutlinedTextInputField
import com.jalnonia.breeze.core.ui.component.PrimaryButton
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.core.ui.theme.appTypography
import com.jalnonia.breeze.core.ui.theme.backgroundSecondary
import com.jalnonia.breeze.reset.password.ResetPasswordUiState

@Composable
fun ResetPasswordScreen(
    uiState: ResetPasswordUiState,
    onEmailAddressChange: (String) -> Unit,
    onResetPassword: (String) -> Unit,
    onNavigateToSupport: () -> Unit,
    onClose: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = backgroundSecondary)
    ) {
        // The title comes from the copy text in state, and the close icon calls onClose.
        AppToolbar(
            uiState.cognitoResetPasswordTitle,
            navigationIcon = Icons.Filled.Close,
            onNavigateUp = { onClose() },
        )
        Column(modifier = Modifier.padding(16.dp)) {
            Text(
                text = uiState.resetPasswordDescription,
                style = appTypography.body1,
                modifier = Modifier.padding(top = 16.dp)
            )
            // The error styling follows errorMessage, so any error, including a failed request or
            // a request limit, marks the field, not just a badly formed address.
            OutlinedTextInputField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                enabled = !uiState.isLoading,
                value = uiState.emailAddress,
                onValueChange = onEmailAddressChange,
                label = uiState.resetPasswordLabel,
                keyboardType = KeyboardType.Email,
                isError = uiState.errorMessage != null
            )
            // The banner is only composed while errorMessage is non-null, and it shows that
            // message as its text.
            uiState.errorMessage?.let {
                // second argument is the banner's drawable resource id
                AppBanner(
                    Modifier.padding(top = 12.dp),
                    R.drawable.ic_error,
                    it
                )
            }

            // Example: with isLoading false, a non-empty emailAddress and isValidEmail true, the
            // button is enabled. An empty address or a request in progress disables it, whatever
            // isValidEmail says.
            val enabledButton =
                !uiState.isLoading && uiState.emailAddress.isNotEmpty() && uiState.isValidEmail

            // Passing isLoading lets the button show its loading form while the request runs, and
            // the click sends the address held in state rather than any local text.
            PrimaryButton(
                text = uiState.resetPasswordTitle,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp),
                enabled = enabledButton,
                isLoading = uiState.isLoading
            ) { onResetPassword(uiState.emailAddress) }

            OutlinedButton(
                text = uiState.resetPasswordHelp,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                onClick = onNavigateToSupport
            )
        }
    }
}

/**
 * The state arrives as a parameter and every callback is empty, so input in the preview changes
 * nothing.
 */
@Preview(showBackground = true)
@Composable
private fun ResetPassword_preview(
    viewState: ResetPasswordUiState
) {
    AppTheme {
        ResetPasswordScreen(
            uiState = viewState,
            onEmailAddressChange = {},
            onResetPassword = {},
            onNavigateToSupport = {},
            onClose = {}
        )
    }
}

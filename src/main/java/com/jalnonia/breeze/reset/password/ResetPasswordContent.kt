package com.jalnonia.breeze.reset.password

import androidx.compose.runtime.Composable
import com.jalnonia.breeze.reset.password.ui.ResetPasswordScreen

/**
 * Joins the reset-password screen to its fragment: a reset that the server accepts leads on to the
 * new-password step (code sent) or to the success step (e-mail link sent), with the address as
 * argument; help opens support and close finishes the activity.
 */
@Composable
internal fun ResetPasswordContent(
    fragment: ResetPasswordFragment,
    uiState: ResetPasswordUiState,
    onEmailChange: (String) -> Unit,
) {
    ResetPasswordScreen(
        uiState = uiState,
        onEmailAddressChange = onEmailChange,
        onResetPassword = { emailAddress ->
            fragment.viewModel.resetPassword(emailAddress) { actionState ->
                when (actionState) {
                    ActionState.NewPassword -> fragment.navigateToNewPassword(emailAddress)
                    ActionState.PasswordResetSuccess -> fragment.navigateToSuccess(emailAddress)
                }
            }
        },
        onNavigateToSupport = fragment::navigateToSupport,
        onClose = { fragment.activity?.finish() },
    )
}

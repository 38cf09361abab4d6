/*
 * Immutable reset-password screen state: entered email, validation and loading flags, an optional
 * error, and display texts that default to empty.
 */
package com.jalnonia.breeze.reset.password

data class ResetPasswordUiState(
    val emailAddress: String = "",
    val isValidEmail: Boolean = false,
    val isLoading: Boolean = false,
    val errorMessage: String? = null,
    val cognitoResetPasswordTitle: String = "",
    val resetPasswordDescription: String = "",
    val resetPasswordLabel: String = "",
    val resetPasswordTitle: String = "",
    val resetPasswordHelp: String = "",
)

/*
 * Models the two steps of a password change as a sealed hierarchy, so an exhaustive `when` must
 * handle both.
 */
package com.jalnonia.breeze.profile.accountSettings.changePassword.view

sealed class ChangePasswordUiState {
    /**
     * Every field has a default, so `CurrentPassword()` gives a blank starting state.
     */
    data class CurrentPassword(
        val password: String = "",
        val verifyCurrentPasswordState: PasswordState = PasswordState(),
        val sessionToken: String = ""
    ) : ChangePasswordUiState()

    /**
     * The rule flags and `isPasswordValid` are stored independently and nothing here derives one
     * from another, so whoever builds this state must keep them consistent.
     */
    data class NewPassword(
        val password: String = "",
        val has8Characters: Boolean = false,
        val hasUppercase: Boolean = false,
        val hasLowercase: Boolean = false,
        val hasNumericCharacter: Boolean = false,
        val hasSpecialCharacter: Boolean = false,
        val specialCharacterText: String = "",
        val isPasswordValid: Boolean = false,
        val changePasswordState: PasswordState = PasswordState()
    ) : ChangePasswordUiState()
}

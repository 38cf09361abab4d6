/*
 * Immutable state for a password-choosing signup screen, holding the typed password, one flag per
 * password rule, consent flags, a membership state and dialog and snackbar visibility.
 */
package com.jalnonia.breeze.signup.choosePassword

/**
 * The defaults give the starting state: an empty password, every flag false and both nullable
 * fields null; the data class's copy() yields changed states.
 */
data class ChoosePasswordUiState(
    val showCloseConfirmationDialog: Boolean = false,
    val password: String = "",
    val invalidPasswordMessage: String? = null,
    val has8Characters: Boolean = false,
    val hasUppercase: Boolean = false,
    val hasLowercase: Boolean = false,
    val hasNumericCharacter: Boolean = false,
    val hasSpecialCharacter: Boolean = false,
    val hasValidPassword: Boolean = false,
    val enableCTA: Boolean = false,
    val hasTermsAndConditionsConsent: Boolean = false,
    val hasRedCarpetConsent: Boolean = false,
    val becomeMemberState: BecomeMemberState? = null,
    val showSnackBar: Boolean = false
)

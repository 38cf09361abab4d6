/*
 * Immutable snapshot of the password login screen: typed credentials, display texts, the current
 * login outcome and flags for the save-user and MFA dialogs.
 */
package com.jalnonia.breeze.login.password

/**
 * A null loginState means no outcome is set yet; the other fields default to empty, false or a
 * default MFA sheet state.
 */
data class LoginUiState(
    val username: String = "",
    val usernameLabel: String = "",
    val password: String = "",
    val passwordLabel: String = "",
    val loginButton: String = "",
    val loginState: LoginState? = null,
    val forgotPasswordButton: String = "",
    val loginMemberRegistrationTitle: String = "",

    // Account store save user
    val showSaveUserDialog: Boolean = false,
    val loginBiometricAccountStoreTitle: String = "",
    val loginBiometricAccountStoreMessage: String = "",
    val genericYes: String = "",
    val genericNo: String = "",
    val genericOK: String = "",

    val showMFADialog: Boolean = false,
    val mfaModalBottomSheetUiState: MFAModalBottomSheetUiState = MFAModalBottomSheetUiState()
) {
}

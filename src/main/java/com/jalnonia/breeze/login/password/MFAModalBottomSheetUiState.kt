package com.jalnonia.breeze.login.password

/**
 * Data class representing the UI state for MFA Modal Bottom Sheet.
 * This class holds all the necessary text and state information
 * required to display the MFA UI elements such as:
 * - Verification code input
 * - Button labels
 * - Error messages
 * - Loading states
 *
 * @property verificationCode The verification code entered by the user.
 * @property title The title of the MFA Modal Bottom Sheet.
 * @property header The header text for the MFA Modal Bottom Sheet.
 * @property codeTitle The title for the verification code input field.
 * @property mfaCompleteRequestState The state of the MFA complete request (loading, success, or error).
 * @property submitButton The text for the submit button.
 * @property resendCodeButton The text for the resend code button.
 * @property mfaResendOTPState The state of the resend OTP request (loading, success, or error).
 * @property supportButton The text for the support button.
 * @property showResendCodeSnackBar Whether to display the resend code snackbar.
 * @property resendCodeSnackBarMessage The message to display in the resend code snackbar.
 * @property genericPaste The text for a generic paste button.
 */
data class MFAModalBottomSheetUiState(
    val verificationCode: String = "",
    val title: String = "",
    val header: String = "",
    val codeTitle: String = "",
    val mfaCompleteRequestState: MFACompleteState? = null,
    val submitButton: String = "",
    val resendCodeButton: String = "",
    val mfaResendOTPState: MFAResendOTPState? = null,
    val supportButton: String = "",
    val showResendCodeSnackBar: Boolean = false,
    val resendCodeSnackBarMessage: String = "",
    val genericPaste: String = ""
)

package com.jalnonia.breeze.login.password

/**
 * Represents the state of resending a One-Time Password (OTP) for Multi-Factor Authentication (MFA).
 * Used to manage the UI feedback and logic flow during the OTP resend process.
 */
open class MFAResendOTPState {

    /** Loading state while resending OTP. */
    data object Loading : MFAResendOTPState()

    /** Success state after the OTP has been resent. */
    data object Success : MFAResendOTPState()

    /**
     * Error state if resending OTP fails.
     * @param errorMessage The error message to display.
     */
    data class Error(val errorMessage: String = "") : MFAResendOTPState()
}

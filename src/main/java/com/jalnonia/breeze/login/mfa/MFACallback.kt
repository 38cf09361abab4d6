/*
 * Declares the events an MFA code screen reports: submit, resend, code typing or paste, support,
 * snackbar and dismiss.
 */
package com.jalnonia.breeze.login.mfa

interface MFACallback {
    fun onMFAComplete()
    fun onMFAResendOTP()
    fun onOTPTextChange(text: String)
    fun onNavigateToSupport()
    fun setShowSnackBar(showSnackBar: Boolean)
    fun onDismiss()
    fun pasteOTPCode(code: String)
}

/*
 * Declares the screen operations a new-password view model can call: progress display, error and
 * one-time-code messages, password and code checks, focus clearing and navigation.
 */
package com.jalnonia.breeze.reset.newPassword

interface NewPasswordViewModelCallback {
    fun showUpdatePasswordProgress()
    fun hideUpdatePasswordProgress()
    fun showUpdatePasswordError(errorMessage: String)
    fun navigateToResetPassword()
    fun checkNewPassword(newPassword: String)
    fun navigateToResetSuccess()
    fun checkVerificationCode(isVerified: Boolean)
    fun onChangePasswordSuccess()
    fun hideInvalidOneTimeCode()
    fun showInvalidOneTimeCode(text: String)
    fun clearFocus()
}

/*
 * Declares the login screen's input and action handlers, extending MFACallback so one implementer
 * handles both.
 */
package com.jalnonia.breeze.login.password.ui

import com.jalnonia.breeze.login.mfa.MFACallback

interface LoginCallback : MFACallback {
    fun onPasswordChange(value: String)
    fun onUserNameChange(value: String)
    fun onContinueAsGuest()
    fun onLogin()
    fun onSaveUser()
    fun onResetPassword()
    fun onSignup()
    /**
     * Shows or hides the dialog by the flag passed.
     */
    fun setShowSaveUserDialog(value: Boolean)
}

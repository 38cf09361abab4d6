/*
 * Declares the events the biometric login screen sends to its handler: field edits, user
 * selection, button clicks and dialog visibility toggles, on top of the inherited MFACallback
 * events.
 */
package com.jalnonia.breeze.login.biometric.ui

import com.jalnonia.breeze.login.mfa.MFACallback

interface BiometricLoginCallback : MFACallback {
    fun onUserNameChange(username: String)
    fun onPasswordChange(password: String)
    fun onBiometricUserSelected(userName: String)
    fun onEnableBiometrics()
    fun onSwitchToPasswordLogin()
    fun onClickSignup()
    fun onDeactivateBiometric()
    fun onBiometricPrimaryClick()
    fun onBiometricSecondaryClick()
    fun setShowDeactivateBiometricDialog(show: Boolean)
    fun setShowBiometricErrorDialog(show: Boolean)
    fun setShowBiometricNotAvailableDialog(show: Boolean)

}

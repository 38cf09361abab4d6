/*
 * Callbacks a biometric login view model uses to drive its screen: prompts, navigation, error
 * dialogs or text, and saving a user for later biometric login.
 */
package com.jalnonia.breeze.login.biometric

import com.jalnonia.breeze.login.network.models.LoginBodyModel

interface LoginBiometricViewModelCallback {
    fun confirmBiometric()
    fun loginCompleted()
    fun navigateToResetPassword()
    fun navigateToSignup()
    fun saveBiometricUser(loginBodyModel: LoginBodyModel)
    fun showBiometricPrompt()
    fun showInvalidCredentialsDialog()
    fun showInvalidUsernameOrPasswordText()
    fun showGenericLoginErrorDialog()
    fun showErrorText(errorMessage: String)
    fun toActivateBiometric()
}

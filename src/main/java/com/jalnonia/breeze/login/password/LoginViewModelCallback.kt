/*
 * Callbacks a password login view model calls for navigation, errors and saved users. Only
 * biometricUserExists returns a value, a Boolean the caller can branch on.
 */
package com.jalnonia.breeze.login.password

import com.jalnonia.breeze.login.network.models.LoginBodyModel

interface LoginViewModelCallback {
    fun loginCompleted()
    fun navigateToSignup()
    fun navigateToResetPassword()
    fun onClickLogin()
    fun showErrorText(errorMessage: String)
    fun showGenericLoginErrorDialog()
    fun biometricUserExists(user: LoginBodyModel): Boolean
    fun showSaveAccountDialog(user: LoginBodyModel)
    fun saveBiometricUser(user: LoginBodyModel)
}

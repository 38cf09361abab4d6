/*
 * Moves the login pager to password login and leaves biometric settings untouched.
 */
package com.jalnonia.breeze.login.biometric

class LoginBiometricUnavailableSwitchToPassword(private val fragment: LoginBiometricFragment): () -> Unit {
    override fun invoke() {
        fragment.loginPagerViewModel.switchToPasswordLogin()
    }
}

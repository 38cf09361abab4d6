/*
 * Switches the login pager to password login through the fragment's loginPagerViewModel.
 */
package com.jalnonia.breeze.login.biometric

class LoginBiometricPromptSwitchToPassword(private val fragment: LoginBiometricFragment): () -> Unit {
    override fun invoke() {
        fragment.loginPagerViewModel.switchToPasswordLogin()
    }
}

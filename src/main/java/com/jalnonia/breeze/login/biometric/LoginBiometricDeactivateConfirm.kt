/*
 * Deactivates biometric login through the fragment's view model, then moves the login pager to
 * password login, in that order.
 */
package com.jalnonia.breeze.login.biometric

class LoginBiometricDeactivateConfirm(private val fragment: LoginBiometricFragment): () -> Unit {
    override fun invoke() {
        fragment.apply {
            loginBiometricViewModel.deactivateBiometric()
            loginPagerViewModel.switchToPasswordLogin()
        }
    }
}

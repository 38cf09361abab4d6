/*
 * Forwards each invocation straight to the fragment's onItemSelected handler.
 */
package com.jalnonia.breeze.login.biometric

class LoginBiometricItemSelectedAction(private val fragment: LoginBiometricFragment): () -> Unit {
    override fun invoke() {
        fragment.onItemSelected()
    }
}

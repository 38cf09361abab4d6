/*
 * Does nothing when invoked; the prompt error callback returns it as its negative option.
 */
package com.jalnonia.breeze.login.biometric

object LoginBiometricPromptCancel: () -> Unit {
    override fun invoke() {}
}

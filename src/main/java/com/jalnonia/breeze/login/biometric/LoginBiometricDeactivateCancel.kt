/*
 * Does nothing when invoked, so choosing this option changes nothing.
 */
package com.jalnonia.breeze.login.biometric

object LoginBiometricDeactivateCancel : () -> Unit {
    override fun invoke() {}
}

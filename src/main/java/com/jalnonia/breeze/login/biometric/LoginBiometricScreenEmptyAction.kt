/*
 * A no-op action for screen callbacks that need nothing to happen.
 */
package com.jalnonia.breeze.login.biometric

object LoginBiometricScreenEmptyAction : () -> Unit {
    override fun invoke() {}
}

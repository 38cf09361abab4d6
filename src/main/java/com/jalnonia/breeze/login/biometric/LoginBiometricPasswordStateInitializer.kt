/*
 * Returns whatever MutableState<String> m2_2.g builds from an empty string, with a new call on
 * every invocation.
 */
package com.jalnonia.breeze.login.biometric

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.m2_2

object LoginBiometricPasswordStateInitializer : () -> MutableState<String> {
    override fun invoke(): MutableState<String> {
        return m2_2.g("")
    }
}

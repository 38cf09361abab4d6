/*
 * Holds one shared ComposableLambdaImpl that wraps LoginBiometricEndIcon, created once when this
 * object is first initialised, so every caller of lambda_1 gets the same instance.
 */
package com.jalnonia.breeze.login.biometric

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import kotlin.jvm.functions.Function2

internal object ComposableSingletonsLoginBiometricFragmentKt {
    internal val lambda_1: Function2<Composer, Int, Unit> = ComposableLambdaImpl(1259290341, LoginBiometricEndIcon, false)
}

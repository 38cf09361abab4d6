/*
 * Adapts BiometricLoginScreenKt$BiometricLoginScreen$1$1$2.invokeAction to Kotlin's Function0;
 * invoke returns whatever that static call returns.
 */
package com.jalnonia.breeze.login.biometric.ui;

import kotlin.jvm.functions.Function0;

public final class BiometricLoginScreenFunction implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return BiometricLoginScreenKt$BiometricLoginScreen$1$1$2.invokeAction();
    }
}

/*
 * Adapts a one-argument Function1 call by casting the argument to String and forwarding it to
 * onPasswordChange; an argument that is not a String throws ClassCastException.
 */
package com.jalnonia.breeze.reset.password.ui;

import kotlin.jvm.functions.Function1;

public final class ResetPasswordPreviewPasswordFunction implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ResetPasswordScreenKt$ResetPassword_preview$1.onPasswordChange((String) obj);
    }
}

/*
 * Adapts a no-argument call to Function0 by forwarding it to the static onDismiss method of
 * ResetPasswordScreenKt$ResetPassword_preview$1 and returning its result.
 */
package com.jalnonia.breeze.reset.password.ui;

import kotlin.jvm.functions.Function0;

public final class ResetPasswordPreviewDismissFunction implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ResetPasswordScreenKt$ResetPassword_preview$1.onDismiss();
    }
}

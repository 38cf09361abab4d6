/*
 * Wraps previewPrimaryAction as a Kotlin Function0; each invoke calls it and returns its result.
 */
package com.jalnonia.breeze.payCheckInCreateKey.checkout.ui;

import kotlin.jvm.functions.Function0;

public final class CheckOutPreviewAFunction implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return CheckOutScreenKt$ResetPassword_preview$1.previewPrimaryAction();
    }
}

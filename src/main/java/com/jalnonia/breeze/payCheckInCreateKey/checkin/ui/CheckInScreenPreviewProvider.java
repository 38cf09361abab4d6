package com.jalnonia.breeze.payCheckInCreateKey.checkin.ui;

import kotlin.jvm.functions.Function0;

/**
 * Each call returns whatever noOp returns, taking no arguments.
 */
public final class CheckInScreenPreviewProvider implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return CheckInScreenKt$CheckInScreen_preview$1.noOp();
    }
}

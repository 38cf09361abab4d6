/*
 * Kotlin zero-argument function that calls the logged-out preview's first callback on each invoke
 * and returns its result.
 */
package com.jalnonia.breeze.myStays.bookings.ui;

import kotlin.jvm.functions.Function0;

public final class LoggedOutPreviewSupplierC implements Function0 {
    @Override
    public final Object invoke() {
        return LoggedOutScreenKt$LoggedOut_preview$1.firstPreviewCallback();
    }
}

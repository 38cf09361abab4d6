/*
 * Kotlin zero-argument function that calls the logged-out preview's second callback on each invoke
 * and returns its result.
 */
package com.jalnonia.breeze.myStays.bookings.ui;

import kotlin.jvm.functions.Function0;

public final class LoggedOutPreviewSupplierD implements Function0 {
    @Override
    public final Object invoke() {
        return LoggedOutScreenKt$LoggedOut_preview$1.secondPreviewCallback();
    }
}

/*
 * Kotlin zero-argument function that calls the attach-booking preview's callback on each invoke
 * and returns its result.
 */
package com.jalnonia.breeze.myStays.bookings.ui;

import kotlin.jvm.functions.Function0;

public final class AttachBookingPreviewSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return AttachBookingScreenKt$AttachBooking_preview$1.previewCallback();
    }
}

/*
 * Kotlin zero-argument function returning BookingItemKt$BookingItem$2.defaultCallback's result,
 * called anew on each invoke.
 */
package com.jalnonia.breeze.myStays.bookings.ui;

import kotlin.jvm.functions.Function0;

public final class BookingItemPreviewDataSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return BookingItemKt$BookingItem$2.defaultCallback();
    }
}

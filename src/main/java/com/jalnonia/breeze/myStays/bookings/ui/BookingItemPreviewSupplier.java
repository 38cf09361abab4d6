/*
 * Kotlin zero-argument function that calls BookingItemKt.previewUiState on every invoke.
 */
package com.jalnonia.breeze.myStays.bookings.ui;

import kotlin.jvm.functions.Function0;

public final class BookingItemPreviewSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return BookingItemKt.previewUiState();
    }
}

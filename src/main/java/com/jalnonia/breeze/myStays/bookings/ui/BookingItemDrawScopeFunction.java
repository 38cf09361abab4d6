/*
 * Kotlin one-argument function that casts its argument to DrawScope and returns
 * BookingItemKt.drawBackground's result for it.
 */
package com.jalnonia.breeze.myStays.bookings.ui;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.jvm.functions.Function1;

public final class BookingItemDrawScopeFunction implements Function1 {
    @Override
    public final Object invoke(Object o) {
        return BookingItemKt.drawBackground((DrawScope) o);
    }
}

/*
 * Kotlin one-argument function that casts its argument to BookingItemUiState and returns
 * LoggedOutScreenKt.bookingKey's result for it.
 */
package com.jalnonia.breeze.myStays.bookings.ui;

import kotlin.jvm.functions.Function1;

public final class LoggedOutStateMapper implements Function1 {
    @Override
    public final Object invoke(Object o) {
        return LoggedOutScreenKt.bookingKey((BookingItemUiState) o);
    }
}

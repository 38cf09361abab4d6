package com.jalnonia.breeze.myStays.ui;

import kotlin.jvm.functions.Function0;

/**
 * Stateless Function0 returning BookingActionParameterProvider.emptyClick() on every invoke.
 */
public final class BookingActionEmptyClickFunction implements Function0 {
    @Override
    public final Object invoke() {
        return BookingActionParameterProvider.emptyClick();
    }
}

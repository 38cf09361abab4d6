package com.jalnonia.breeze.myStays.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Stateless Function0 for BookingActionParameterProvider's empty onClick lambda; every invoke
 * does nothing and returns Unit.
 */
public final class BookingActionEmptyClickFunction implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}

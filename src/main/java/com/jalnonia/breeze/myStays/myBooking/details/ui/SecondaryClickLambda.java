/*
 * Adapts a Kotlin callback plus an int selector into a no-argument function. When invoked, it
 * forwards the callback to a booking-details or register-points screen helper.
 */
package com.jalnonia.breeze.myStays.myBooking.details.ui;

import com.jalnonia.breeze.registerPoints.ui.RegisterPointsScreenKt;

import kotlin.jvm.functions.Function0;

public final class SecondaryClickLambda implements Function0 {
    public final Function0 function;
    public final int kind;

    public SecondaryClickLambda(Function0 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        Function0 function = this.function;
        // kind 0 routes the callback to BookingDetailsScreenKt.invokeNavigateToAddonsAlt, and any
        // other value routes it to RegisterPointsScreenKt.invokeSecondaryClick.
        switch (kind) {
            case 0:
                return BookingDetailsScreenKt.invokeNavigateToAddonsAlt(function);
            default:
                return RegisterPointsScreenKt.invokeSecondaryClick(function);
        }
    }
}

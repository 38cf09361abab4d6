/*
 * Two-argument callback that takes a Compose Composer and a boxed int and routes them, together
 * with an int stored at construction, to one of two preview composables. Selector 0 calls the
 * hotel services card preview, and any other value calls the cancellation success screen preview.
 * Both receive the stored argument first, then the composer and the unboxed int. A null second
 * argument fails on unboxing.
 */
package com.jalnonia.breeze.myStays.booking.ui;

import androidx.compose.runtime.Composer;

import com.jalnonia.breeze.myStays.makeChanges.ui.CancellationSuccessScreenKt;

import kotlin.jvm.functions.Function2;

public final /* synthetic */ class ScreenDispatchFunction2 implements Function2 {
    public final /* synthetic */ int selector;
    public final /* synthetic */ int argument;

    public /* synthetic */ ScreenDispatchFunction2(int argument, int selector) {
        this.selector = selector;
        this.argument = argument;
    }

    public final Object invoke(Object first, Object second) {
        int selector = this.selector;
        int argument = this.argument;
        Composer composer = (Composer) first;
        int intValue = ((Integer) second).intValue();
        switch (selector) {
            case 0:
                return HotelServicesCardKt.invokeHotelServiceCardPreview(argument, composer, intValue);
            default:
                return CancellationSuccessScreenKt.cancellationConfirmScreenPreview(argument, composer, intValue);
        }
    }
}

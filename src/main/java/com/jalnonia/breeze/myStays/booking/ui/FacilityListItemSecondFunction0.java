/*
 * No-argument callback with no state that returns the result of
 * ComposableSingletons$FacilityListItemKt$1.noOpSecond() on each invoke().
 */
package com.jalnonia.breeze.myStays.booking.ui;

import kotlin.jvm.functions.Function0;

public final class FacilityListItemSecondFunction0 implements Function0 {
    public FacilityListItemSecondFunction0() {
    }

    public final Object invoke() {
        return ComposableSingletons$FacilityListItemKt$1.noOpSecond();
    }
}

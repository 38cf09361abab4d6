/*
 * Zero-argument callback chosen by type. Type 0 treats target as a Function0 and returns
 * FullscreenErrorKt.runOnClick for it; any other value treats it as a BookingsPagerFragment and
 * returns BookingsPagerFragment.getTabCount for it.
 */
package com.jalnonia.breeze.core.ui.component;

import com.jalnonia.breeze.myStays.bookings.BookingsPagerFragment;

import kotlin.jvm.functions.Function0;

public final class FullscreenErrorFunction implements Function0 {
    public final int type;
    public final Object target;

    public FullscreenErrorFunction(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return FullscreenErrorKt.runOnClick((Function0) this.target);
            default:
                return BookingsPagerFragment.getTabCount((BookingsPagerFragment) this.target);
        }
    }
}

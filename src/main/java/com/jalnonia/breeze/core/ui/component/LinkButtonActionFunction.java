/*
 * Zero-argument callback whose type decides how target is used. Type 0 runs
 * LinkButtonKt.invokeClickAction on it as a Function0. Type 1 returns
 * BookingActivity.getValidVoucherOf for it as a BookingActivity. Any other value returns
 * BookingsPagerFragment.loadTabTitles for it as a BookingsPagerFragment.
 */
package com.jalnonia.breeze.core.ui.component;

import com.jalnonia.breeze.myStays.booking.BookingActivity;
import com.jalnonia.breeze.myStays.bookings.BookingsPagerFragment;

import kotlin.jvm.functions.Function0;

public final class LinkButtonActionFunction implements Function0 {
    public final int type;
    public final Object target;

    public LinkButtonActionFunction(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return LinkButtonKt.invokeClickAction((Function0) this.target);
            case 1:
                return BookingActivity.getValidVoucherOf((BookingActivity) this.target);
            default:
                return BookingsPagerFragment.loadTabTitles((BookingsPagerFragment) this.target);
        }
    }
}

/*
 * Routes a no-argument call to one of two handlers by the index given at construction: index 0
 * hands a Function0 target to invokeOnClick, and any other index hands a BookingFragment to
 * onBookingAction, returning that helper's result.
 */
package com.jalnonia.breeze.core.ui.component;

import com.jalnonia.breeze.myStays.booking.BookingFragment;

import kotlin.jvm.functions.Function0;

// Shared lambda: caseIndex selects which callback runs.
public final class LinkIconOrBookingFunction implements Function0 {
    public final int caseIndex;
    public final Object target;

    public LinkIconOrBookingFunction(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        Object target = this.target;
        switch (caseIndex) {
            case 0:
                return LinkIconKt.invokeOnClick((Function0) target);
            default:
                return BookingFragment.onBookingAction((BookingFragment) target);
        }
    }
}

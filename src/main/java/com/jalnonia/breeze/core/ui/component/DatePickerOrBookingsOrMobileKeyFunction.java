/*
 * Wraps three no-argument callbacks in one Function0, chosen by the index fixed at construction.
 * Index 0 calls a Function1 target with false. Index 1 passes a BookingsFragment to
 * onBookingsAction and returns that result. Any other index calls createMobileKey on a
 * LoadMobileKeyFragment.
 */
package com.jalnonia.breeze.core.ui.component;

import com.jalnonia.breeze.myStays.bookings.BookingsFragment;
import com.jalnonia.breeze.payCheckInCreateKey.loadMobileKey.LoadMobileKeyFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Shared lambda: caseIndex selects which callback runs.
public final class DatePickerOrBookingsOrMobileKeyFunction implements Function0 {
    public final int caseIndex;
    public final Object target;

    public DatePickerOrBookingsOrMobileKeyFunction(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        Object target = this.target;
        switch (caseIndex) {
            case 0:
                ((Function1) target).invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                return BookingsFragment.onBookingsAction((BookingsFragment) target);
            // Indexes of 2 and above, and negative ones, all land here.
            default:
                ((LoadMobileKeyFragment) target).createMobileKey();
                return Unit.INSTANCE;
        }
    }
}

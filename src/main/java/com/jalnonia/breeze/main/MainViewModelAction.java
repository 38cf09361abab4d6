/*
 * Captures a target and a kind so that a later no-argument call runs either the logout
 * notification on a MainViewModel or an action on a BookingsFragment.
 */
package com.jalnonia.breeze.main;

import com.jalnonia.breeze.myStays.bookings.BookingsFragment;

import kotlin.jvm.functions.Function0;

public final class MainViewModelAction implements Function0 {
    public final int kind;
    public final Object target;

    public MainViewModelAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        // kind selects which action runs on the captured target
        switch (kind) {
            case 0:
                return MainViewModel.notifyLogoutUser((MainViewModel) target);
            // Any kind other than 0 comes here, so target must then be a BookingsFragment.
            default:
                return BookingsFragment.runBookingsFragmentAction((BookingsFragment) target);
        }
    }
}

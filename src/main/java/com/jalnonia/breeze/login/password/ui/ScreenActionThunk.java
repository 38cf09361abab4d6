/*
 * Captures a target object and a kind so that a later no-argument call runs one of three actions:
 * a login callback action, a bookings fragment action, or an employee ID dialog action.
 */
package com.jalnonia.breeze.login.password.ui;

import com.jalnonia.breeze.myStays.bookings.BookingsFragment;
import com.jalnonia.breeze.profile.employeeID.EmployeeIDDialogFragment;

import kotlin.jvm.functions.Function0;

public final class ScreenActionThunk implements Function0 {
    public final int kind;
    public final Object target;

    public ScreenActionThunk(Object target, int kind) {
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
                return LoginScreenKt.loginCallbackAction((LoginCallback) target);
            case 1:
                return BookingsFragment.runBookingsAction((BookingsFragment) target);
            // Every kind other than 0 and 1 ends here, so for those values target must be an
            // EmployeeIDDialogFragment.
            default:
                return EmployeeIDDialogFragment.employeeIdDialogAction((EmployeeIDDialogFragment) target);
        }
    }
}

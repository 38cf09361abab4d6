/*
 * Adapts two Compose screen calls to Function2: the booking screen of a BookingFragment for kind
 * 0, and the reset-password screen for a ResetPasswordUiState otherwise. The target and flags are
 * fixed at construction, while the Composer and the changed Integer come from invoke.
 */
package com.jalnonia.breeze.myStays.booking;

import androidx.compose.runtime.Composer;

import com.jalnonia.breeze.reset.password.ResetPasswordUiState;
import com.jalnonia.breeze.reset.password.ui.ResetPasswordScreenKt;

import kotlin.jvm.functions.Function2;

public final class ResetPasswordFunction2 implements Function2 {

    // Selects which lambda body this instance runs.
    public final int kind;

    public final Object target;

    public final int flags;

    /**
     * Takes flags, kind, target in that order, which differs from the order of the fields.
     */
    public ResetPasswordFunction2(int flags, int kind, Object target) {

        this.kind = kind;
        this.target = target;
        this.flags = flags;

    }

    @Override
    public final Object invoke(Object composer, Object changed) {

        // Every nonzero kind runs the reset-password screen call.
        switch (this.kind) {

            case 0:

                return BookingFragment.invokeBookingScreen((BookingFragment) this.target, this.flags, (Composer) composer, (Integer) changed);

            default:

                return ResetPasswordScreenKt.recomposeResetPasswordScreen((ResetPasswordUiState) this.target, this.flags, (Composer) composer, (Integer) changed);

        }

    }
}

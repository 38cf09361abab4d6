/*
 * Wraps one of two no-argument calls on a BaseFragment as a Function0 and picks the call from kind
 * each time invoke runs.
 */
package com.jalnonia.breeze.myStays.booking;

import com.jalnonia.breeze.reset.password.ResetPasswordFragment;
import com.jalnonia.breeze.shared.base.ui.BaseFragment;

import kotlin.jvm.functions.Function0;

public final class BaseFragmentFunction0 implements Function0 {

    // Selects which lambda body this instance runs.
    public final int kind;

    /**
     * Declared as BaseFragment, but invoke downcasts it to BookingFragment for kind 0 and to
     * ResetPasswordFragment otherwise, so the wrong subtype throws ClassCastException.
     */
    public final BaseFragment target;

    public BaseFragmentFunction0(BaseFragment target, int kind) {

        this.kind = kind;
        this.target = target;

    }

    @Override
    public final Object invoke() {

        // Any kind other than 0 takes the default branch.
        switch (this.kind) {

            case 0:

                return BookingFragment.invokeOnRefresh((BookingFragment) this.target);

            default:

                return ResetPasswordFragment.finishActivity((ResetPasswordFragment) this.target);

        }

    }
}

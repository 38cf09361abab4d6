/*
 * Adapts one of two Compose content calls to Function2. The target and flags are stored up front,
 * and invoke passes them along with the Composer and the changed Integer it receives.
 */
package com.jalnonia.breeze.myStays.booking;

import androidx.compose.runtime.Composer;

import com.jalnonia.breeze.mypage.ui.BenefitActivity;

import kotlin.jvm.functions.Function2;

public final class BenefitFunction2 implements Function2 {

    // Selects which lambda body this instance runs.
    public final int kind;

    public final Object target;

    public final int flags;

    /**
     * Arguments arrive as flags, kind, target, which is not the order in which they are stored.
     */
    public BenefitFunction2(int flags, int kind, Object target) {

        this.kind = kind;
        this.target = target;
        this.flags = flags;

    }

    @Override
    public final Object invoke(Object composer, Object changed) {

        // Kind 0 draws the loading screen for a BookingFragment, and any other value draws the
        // benefit UI for a BenefitActivity.
        switch (this.kind) {

            case 0:

                return BookingFragment.invokeLoadingScreen((BookingFragment) this.target, this.flags, (Composer) composer, (Integer) changed);

            default:

                return BenefitActivity.callBenefitUi((BenefitActivity) this.target, this.flags, (Composer) composer, (Integer) changed);

        }

    }
}

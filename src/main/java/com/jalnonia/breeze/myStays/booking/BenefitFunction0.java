/*
 * Turns one of two no-argument static calls into a Function0, choosing by kind between the booking
 * reload and the benefits title loader.
 */
package com.jalnonia.breeze.myStays.booking;

import com.jalnonia.breeze.mypage.ui.BenefitActivity;

import kotlin.jvm.functions.Function0;

public final class BenefitFunction0 implements Function0 {

    // Selects which lambda body this instance runs.
    public final int kind;

    /**
     * Must be a BookingFragment when kind is 0 and a BenefitActivity otherwise, as the casts in
     * invoke require.
     */
    public final Object target;

    public BenefitFunction0(Object target, int kind) {

        this.kind = kind;
        this.target = target;

    }

    @Override
    public final Object invoke() {

        switch (this.kind) {

            case 0:

                return BookingFragment.invokeReloadBooking((BookingFragment) this.target);

            default:

                return BenefitActivity.loadBenefitsTitle((BenefitActivity) this.target);

        }

    }
}

/*
 * Wraps a fragment and an integer id as a Function0 whose invoke hands the fragment to one of
 * three static callbacks, the one chosen by id.
 */
package com.jalnonia.breeze.myStays.bookings;

import com.jalnonia.breeze.payCheckInCreateKey.payment.details.PaymentDetailsFragment;
import com.jalnonia.breeze.registerPoints.RegisterPointsFragment;
import com.jalnonia.breeze.shared.base.ui.BaseFragment;

import kotlin.jvm.functions.Function0;

public final class BaseFragmentSupplier implements Function0 {
    public final int id;
    public final BaseFragment fragment;

    public BaseFragmentSupplier(BaseFragment baseFragment, int i) {
        this.id = i;
        this.fragment = baseFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.id;
        BaseFragment baseFragment = this.fragment;
        // Ids 0 and 1 pick the bookings and payment details callbacks, and any other value falls
        // to register points; a fragment of the wrong class makes the cast throw
        // ClassCastException.
        switch (i) {
            case 0:
                return BookingsFragment.onBookingsCallback((BookingsFragment) baseFragment);
            case 1:
                return PaymentDetailsFragment.onPaymentDetailsCallback((PaymentDetailsFragment) baseFragment);
            default:
                return RegisterPointsFragment.onRegisterPointsCallback((RegisterPointsFragment) baseFragment);
        }
    }
}

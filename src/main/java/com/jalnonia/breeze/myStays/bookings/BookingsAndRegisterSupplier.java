/*
 * A Function0 that hands its stored fragment to one of two static callbacks, selected by the
 * integer id given at construction.
 */
package com.jalnonia.breeze.myStays.bookings;

import com.jalnonia.breeze.registerPoints.RegisterPointsFragment;
import com.jalnonia.breeze.shared.base.ui.BaseFragment;

import kotlin.jvm.functions.Function0;

public final class BookingsAndRegisterSupplier implements Function0 {
    public final int id;
    public final BaseFragment fragment;

    public BookingsAndRegisterSupplier(BaseFragment baseFragment, int i) {
        this.id = i;
        this.fragment = baseFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.id;
        BaseFragment baseFragment = this.fragment;
        // Only id 0 reaches the bookings callback and every other id goes to register points, so
        // the fragment passed in must match that choice or the cast fails.
        switch (i) {
            case 0:
                return BookingsFragment.onBookingsExtraCallback((BookingsFragment) baseFragment);
            default:
                return RegisterPointsFragment.onRegisterPointsExtraCallback((RegisterPointsFragment) baseFragment);
        }
    }
}

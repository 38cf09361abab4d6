/*
 * A Function0 that passes its fragment to a no-argument static callback on either the bookings
 * pager or the new password screen, picked by id.
 */
package com.jalnonia.breeze.myStays.bookings;

import com.jalnonia.breeze.reset.newPassword.NewPasswordFragment;
import com.jalnonia.breeze.shared.base.ui.BaseFragment;

import kotlin.jvm.functions.Function0;

public final class PagerPasswordSupplier implements Function0 {
    public final int id;
    public final BaseFragment fragment;

    public PagerPasswordSupplier(BaseFragment baseFragment, int i) {
        this.id = i;
        this.fragment = baseFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.id;
        BaseFragment baseFragment = this.fragment;
        // Only id 0 reaches BookingsPagerFragment; every other id casts to NewPasswordFragment,
        // which throws if the held fragment is not one.
        switch (i) {
            case 0:
                return BookingsPagerFragment.onPagerCallback((BookingsPagerFragment) baseFragment);
            default:
                return NewPasswordFragment.onNewPasswordCallback((NewPasswordFragment) baseFragment);
        }
    }
}

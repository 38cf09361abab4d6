/*
 * A Function1 that sends its single argument, together with the stored fragment, to one of two
 * static handlers picked by id.
 */
package com.jalnonia.breeze.myStays.bookings;

import com.jalnonia.breeze.myStays.myBooking.MyBookingPagerFragment;
import com.jalnonia.breeze.shared.base.ui.BaseFragment;
import com.jalnonia.breeze.shared.di.State;

import kotlin.jvm.functions.Function1;

public final class BookingsToggleHandler implements Function1 {
    public final int id;
    public final BaseFragment fragment;

    public BookingsToggleHandler(BaseFragment baseFragment, int i) {
        this.id = i;
        this.fragment = baseFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.id;
        BaseFragment baseFragment = this.fragment;
        // Id 0 expects a Boolean argument and a BookingsFragment, and any other id expects a State
        // and a MyBookingPagerFragment; if the argument or the fragment is of another type, a cast
        // throws.
        switch (i) {
            case 0:
                return BookingsFragment.onBookingsToggled((BookingsFragment) baseFragment, (Boolean) obj);
            default:
                return MyBookingPagerFragment.onStateChanged((MyBookingPagerFragment) baseFragment, (State) obj);
        }
    }
}

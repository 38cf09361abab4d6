/*
 * Adapts a fragment plus an int selector into a no-argument Kotlin function that builds tab titles
 * for either a MyBookingPagerFragment or a RegisterPointsFragment.
 */
package com.jalnonia.breeze.myStays.myBooking;

import com.jalnonia.breeze.registerPoints.RegisterPointsFragment;
import com.jalnonia.breeze.shared.base.ui.BaseFragment;

import kotlin.jvm.functions.Function0;

public final class PagerFragmentAction implements Function0 {
    public final BaseFragment fragment;
    public final int kind;

    public PagerFragmentAction(BaseFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        BaseFragment fragment = this.fragment;
        // With kind 0 the fragment is cast to MyBookingPagerFragment, and any other value casts it
        // to RegisterPointsFragment. A fragment of the other type therefore throws
        // ClassCastException when invoke runs, not at construction.
        switch (kind) {
            case 0:
                return MyBookingPagerFragment.createTabTitles((MyBookingPagerFragment) fragment);
            default:
                return RegisterPointsFragment.createTabTitles$lambda0((RegisterPointsFragment) fragment);
        }
    }
}

/*
 * One listener class serves two screens: onClick reads the fragment and code stored by the
 * constructor and forwards the clicked view to that fragment type's static handler.
 */
package com.jalnonia.breeze.myStays.booking.addon.view;

import android.view.View;

import com.jalnonia.breeze.payCheckInCreateKey.checkout.MinibarCheckOutFragment;
import com.jalnonia.breeze.shared.base.ui.BaseFragment;

// Shared click listener: which selects the fragment and handler to call.
public final class FragmentClickDispatcher implements View.OnClickListener {
    public final int which;
    public final BaseFragment fragment;

    public FragmentClickDispatcher(BaseFragment fragment, int which) {
        this.which = which;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int which = this.which;
        BaseFragment fragment = this.fragment;
        // Code 0 treats the fragment as an AddonTermsAndConditionsFragment and calls onCloseClick;
        // every other code casts it to MinibarCheckOutFragment for onCheckOutClick, so the
        // fragment passed in must match the code or the cast throws ClassCastException.
        switch (which) {
            case 0:
                AddonTermsAndConditionsFragment.onCloseClick((AddonTermsAndConditionsFragment) fragment, view);
                return;
            default:
                MinibarCheckOutFragment.onCheckOutClick((MinibarCheckOutFragment) fragment, view);
                return;
        }
    }
}

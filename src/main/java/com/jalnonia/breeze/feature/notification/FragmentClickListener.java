/*
 * Routes a view click to one of three fragment handlers chosen by an integer kind fixed at
 * construction, passing along the stored fragment and the clicked view. The fragment must be the
 * class its kind expects, or the cast in onClick throws ClassCastException.
 */
package com.jalnonia.breeze.feature.notification;

import android.view.View;

import com.jalnonia.breeze.profile.ProfileFragment;
import com.jalnonia.breeze.reset.newPassword.NewPasswordFragment;
import com.jalnonia.breeze.shared.base.ui.BaseFragment;

public final class FragmentClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseFragment fragment;

    public FragmentClickListener(BaseFragment baseFragment, int kind) {
        this.kind = kind;
        this.fragment = baseFragment;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        BaseFragment baseFragment = this.fragment;
        // Kind 1 goes to the profile sign-up handler, and kind 0 leaves the switch for the
        // notification toolbar back handler. Every other value, such as 2 or -1, reaches the
        // new-password back handler.
        switch (kind) {
            default: {
                NewPasswordFragment.onBackButtonClick((NewPasswordFragment)baseFragment, view);
                return;
            }
            case 1: {
                ProfileFragment.onSignUpClick((ProfileFragment)baseFragment, view);
                return;
            }
            case 0: 
        }
        NotificationFragment.handleToolbarBackClick((NotificationFragment)baseFragment, view);
    }
}

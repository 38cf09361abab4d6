/*
 * A View.OnClickListener that forwards each click, together with the clicked View, to a static
 * handler on BookingActivity or ProfileFragment, depending on kind.
 */
package com.jalnonia.breeze.myStays.booking;

import android.view.View;

import com.jalnonia.breeze.profile.ProfileFragment;

public final class PageClickListener implements View.OnClickListener {

    // Selects which click handler this instance runs.
    public final int kind;

    /**
     * BookingActivity for kind 0 and ProfileFragment otherwise; a mismatch throws
     * ClassCastException when the click arrives.
     */
    public final Object target;

    public PageClickListener(Object target, int kind) {

        this.kind = kind;
        this.target = target;

    }

    @Override
    public final void onClick(View view) {

        // Any kind other than 0 runs the ProfileFragment handler.
        switch (this.kind) {

            case 0:

                BookingActivity.onMobileKeyFabClick((BookingActivity) this.target, view);

                break;

            default:

                ProfileFragment.onSupportClick((ProfileFragment) this.target, view);

                break;

        }

    }
}

/*
 * Packages either the receipt click on a BookingViewModel or the cancel-membership click on a
 * CancelMembershipFragment as a Function0, selected by kind.
 */
package com.jalnonia.breeze.myStays.booking;

import com.jalnonia.breeze.profile.accountSettings.cancelMembership.view.CancelMembershipFragment;

import kotlin.jvm.functions.Function0;

public final class BookingViewModelFunction0 implements Function0 {

    // Selects which lambda body this instance runs.
    public final int kind;

    /**
     * Typed as Object; invoke casts it to BookingViewModel for kind 0 and to
     * CancelMembershipFragment otherwise.
     */
    public final Object target;

    public BookingViewModelFunction0(Object target, int kind) {

        this.kind = kind;
        this.target = target;

    }

    @Override
    public final Object invoke() {

        // Every nonzero kind reaches the default branch.
        switch (this.kind) {

            case 0:

                return BookingViewModel.invokeReceiptClick((BookingViewModel) this.target);

            default:

                return CancelMembershipFragment.cancelMembershipClick((CancelMembershipFragment) this.target);

        }

    }
}

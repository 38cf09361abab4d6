/*
 * A Function0 that runs either the addons click on a BookingViewModel or the post-cancel data
 * clearing on a CancelMembershipFragment, chosen by kind.
 */
package com.jalnonia.breeze.myStays.booking;

import com.jalnonia.breeze.profile.accountSettings.cancelMembership.view.CancelMembershipFragment;

import kotlin.jvm.functions.Function0;

public final class MembershipFunction0 implements Function0 {

    // Selects which lambda body this instance runs.
    public final int kind;

    /**
     * BookingViewModel for kind 0 and CancelMembershipFragment otherwise, or the cast in invoke
     * throws.
     */
    public final Object target;

    public MembershipFunction0(Object target, int kind) {

        this.kind = kind;
        this.target = target;

    }

    @Override
    public final Object invoke() {

        // Every nonzero kind takes the default branch.
        switch (this.kind) {

            case 0:

                return BookingViewModel.invokeAddonsClick((BookingViewModel) this.target);

            default:

                return CancelMembershipFragment.clearDataAfterCancel((CancelMembershipFragment) this.target);

        }

    }
}

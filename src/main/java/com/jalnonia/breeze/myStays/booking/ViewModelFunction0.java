/*
 * A Function0 that groups four no-argument calls: the directions click on a BookingViewModel,
 * loyalty loading on a BonusPointsFragment, navigate-up on a CancelMembershipFragment, and
 * clearing device tokens on a BaseActivityViewModel. kind selects the call each time invoke runs.
 */
package com.jalnonia.breeze.myStays.booking;

import com.jalnonia.breeze.mypage.ui.BonusPointsFragment;
import com.jalnonia.breeze.profile.accountSettings.cancelMembership.view.CancelMembershipFragment;
import com.jalnonia.breeze.shared.base.viewmodel.BaseActivityViewModel;

import kotlin.jvm.functions.Function0;

public final class ViewModelFunction0 implements Function0 {

    // Selects which lambda body this instance runs.
    public final int kind;

    /**
     * Must be a BookingViewModel, BonusPointsFragment or CancelMembershipFragment for kinds 0 to
     * 2, and a BaseActivityViewModel for any other value.
     */
    public final Object target;

    public ViewModelFunction0(Object target, int kind) {

        this.kind = kind;
        this.target = target;

    }

    @Override
    public final Object invoke() {

        // Cases 0 to 2 are explicit; 3 and every other value fall through to clearing device
        // tokens.
        switch (this.kind) {

            case 0:

                return BookingViewModel.invokeDirectionsClick((BookingViewModel) this.target);

            case 1:

                return BonusPointsFragment.loadUserMemberLoyalty((BonusPointsFragment) this.target);

            case 2:

                return CancelMembershipFragment.navigateUpClick((CancelMembershipFragment) this.target);

            default:

                return BaseActivityViewModel.onDeviceTokensCleared((BaseActivityViewModel) this.target);

        }

    }
}

/*
 * A Function0 that, depending on kind, reads getPresentedByOf on a BookingActivity, calls
 * createUserLoggedIn on a BookingsPagerFragment, starts the reset request on a
 * NewPasswordFragment, or sets the voucher dialog flag through a Compose MutableState.
 */
package com.jalnonia.breeze.myStays.booking;

import androidx.compose.runtime.MutableState;

import com.jalnonia.breeze.myStays.bookings.BookingsPagerFragment;
import com.jalnonia.breeze.reset.newPassword.NewPasswordFragment;
import com.jalnonia.breeze.voucherList.ui.list.VoucherListScreenKt;

import kotlin.jvm.functions.Function0;

public final class PageFunction0 implements Function0 {

    // Selects which lambda body this instance runs.
    public final int kind;

    /**
     * Its type depends on kind: BookingActivity, BookingsPagerFragment, NewPasswordFragment, or a
     * MutableState for every other value.
     */
    public final Object target;

    public PageFunction0(Object target, int kind) {

        this.kind = kind;
        this.target = target;

    }

    @Override
    public final Object invoke() {

        // Cases 0 to 2 are explicit; 3 and every other value, including negatives, reach the
        // default branch.
        switch (this.kind) {

            case 0:

                return BookingActivity.getPresentedByOf((BookingActivity) this.target);

            case 1:

                return BookingsPagerFragment.createUserLoggedIn((BookingsPagerFragment) this.target);

            case 2:

                return NewPasswordFragment.onResetPasswordRequested((NewPasswordFragment) this.target);

            default:

                return VoucherListScreenKt.setVoucherDialogShown((MutableState) this.target);

        }

    }
}

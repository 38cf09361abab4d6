/*
 * Wraps one of three no-argument actions, on a BookingFragment, an AddBookingDialogFragment or a
 * PostsLoadStateAdapter, as a single Function0 whose invoke picks the action from kind.
 */
package com.jalnonia.breeze.myStays.booking;

import com.jalnonia.breeze.myStays.bookings.addBooking.view.AddBookingDialogFragment;
import com.jalnonia.breeze.mypage.pointTransactions.ui.PostsLoadStateAdapter;

import kotlin.jvm.functions.Function0;

public final class BookingFunction0 implements Function0 {

    // Selects which lambda body this instance runs.
    public final int kind;

    /**
     * Its runtime type must match the branch that kind selects, or invoke fails with
     * ClassCastException.
     */
    public final Object target;

    public BookingFunction0(Object target, int kind) {

        this.kind = kind;
        this.target = target;

    }

    @Override
    public final Object invoke() {

        // Kinds 0 and 1 are matched explicitly; 2 and every other value, including negatives, fall
        // through to the retry call.
        switch (this.kind) {

            case 0:

                return BookingFragment.invokeOnClickContactUs((BookingFragment) this.target);

            case 1:

                return AddBookingDialogFragment.readViewOrAddBookingExperimentArg((AddBookingDialogFragment) this.target);

            default:

                return PostsLoadStateAdapter.retry((PostsLoadStateAdapter) this.target);

        }

    }
}

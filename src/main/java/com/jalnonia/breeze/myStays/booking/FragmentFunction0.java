/*
 * Wraps, as a Function0, either the booking-details click on a BookingFragment or
 * readAddBookingForMyselfArg on an AddBookingDialogFragment, chosen by kind.
 */
package com.jalnonia.breeze.myStays.booking;

import androidx.fragment.app.Fragment;

import com.jalnonia.breeze.myStays.bookings.addBooking.view.AddBookingDialogFragment;

import kotlin.jvm.functions.Function0;

public final class FragmentFunction0 implements Function0 {

    // Selects which lambda body this instance runs.
    public final int kind;

    /**
     * Must be the Fragment subtype that its kind expects, or the downcast in invoke throws
     * ClassCastException.
     */
    public final Fragment target;

    public FragmentFunction0(Fragment target, int kind) {

        this.kind = kind;
        this.target = target;

    }

    @Override
    public final Object invoke() {

        // Any kind other than 0 takes the default branch.
        switch (this.kind) {

            case 0:

                return BookingFragment.invokeOnClickBookingDetails((BookingFragment) this.target);

            default:

                return AddBookingDialogFragment.readAddBookingForMyselfArg((AddBookingDialogFragment) this.target);

        }

    }
}

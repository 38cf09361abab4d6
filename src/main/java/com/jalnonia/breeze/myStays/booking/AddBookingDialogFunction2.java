/*
 * Adapts one of two Compose content calls that take a Composer and an Integer to the Function2
 * interface. The receiver, a second argument and a flags value are fixed at construction, and
 * invoke passes them, together with its own two arguments, to a static method chosen by kind.
 */
package com.jalnonia.breeze.myStays.booking;

import androidx.compose.runtime.Composer;

import com.jalnonia.breeze.myStays.bookings.addBooking.ui.AddBookingDialogCallback;
import com.jalnonia.breeze.myStays.bookings.addBooking.ui.AddBookingDialogLogoutUiState;
import com.jalnonia.breeze.myStays.bookings.addBooking.ui.AddBookingDialogScreenKt;
import com.jalnonia.breeze.shared.room.BookingAndHotel;

import kotlin.jvm.functions.Function2;

public final class AddBookingDialogFunction2 implements Function2 {

    // Selects which lambda body this instance runs.
    public final int kind;

    /**
     * Must be a BookingFragment when kind is 0 and an AddBookingDialogLogoutUiState for any other
     * kind; otherwise the cast in invoke throws ClassCastException.
     */
    public final Object target;

    /**
     * BookingAndHotel for kind 0, AddBookingDialogCallback for every other kind.
     */
    public final Object data;

    public final int flags;

    /**
     * Parameter order differs from field order: flags comes second and kind third.
     */
    public AddBookingDialogFunction2(Object target, int flags, int kind, Object data) {

        this.kind = kind;
        this.target = target;
        this.data = data;
        this.flags = flags;

    }

    @Override
    public final Object invoke(Object composer, Object changed) {

        // Only 0 is matched, so every other value, negatives included, takes the default branch;
        // for example, kind 1 and kind 7 both run the add-booking screen call.
        switch (this.kind) {

            case 0:

                return BookingFragment.invokeBookingContent((BookingFragment) this.target, (BookingAndHotel) this.data, this.flags, (Composer) composer, (Integer) changed);

            default:

                return AddBookingDialogScreenKt.recomposeScreenContent((AddBookingDialogLogoutUiState) this.target, (AddBookingDialogCallback) this.data, this.flags, (Composer) composer, (Integer) changed);

        }

    }
}

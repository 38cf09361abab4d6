/*
 * Wraps one of three no-argument actions as a Kotlin Function0, selected by a branch fixed at
 * construction. Branch 0 passes a MutableState to InitScreenKt.invokeStateAction. Branch 1 passes
 * a MutableState to BookingItemKt.toggleShowRoomNumber. Any other branch passes a BookingViewModel
 * to BookingViewModel.invokeAddBookingClick.
 */
package com.jalnonia.breeze.feature.payment.removemethod.ui;

import androidx.compose.runtime.MutableState;

import com.jalnonia.breeze.myStays.booking.BookingViewModel;
import com.jalnonia.breeze.myStays.bookings.ui.BookingItemKt;

import kotlin.jvm.functions.Function0;

// Shared lambda class; the branch selects which target function is called.
public final class StateDispatchLambda implements Function0 {
    public final int branch;
    public final Object target;

    public StateDispatchLambda(Object target, int branch) {
        this.branch = branch;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int branch = this.branch;
        Object target = this.target;
        switch (branch) {
            case 0:
                return InitScreenKt.invokeStateAction((MutableState) target);
            case 1:
                return BookingItemKt.toggleShowRoomNumber((MutableState) target);
            // Every branch value other than 0 and 1, for example 2 or -1, lands here, so the
            // target must then be a BookingViewModel.
            default:
                return BookingViewModel.invokeAddBookingClick((BookingViewModel) target);
        }
    }
}

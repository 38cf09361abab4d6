/*
 * Adapts a no-argument Kotlin function that returns a value computed from the stored source, with
 * the computation chosen by kind.
 */
package com.jalnonia.breeze.feature.notification;

import com.jalnonia.breeze.myStays.booking.BookingActivity;
import com.jalnonia.breeze.profile.ProfileOptionsActivity;
import com.jalnonia.breeze.reset.newPassword.NewPasswordFragment;

import kotlin.jvm.functions.Function0;

public final class FragmentValueSupplier implements Function0 {
    public final int kind;
    public final Object source;

    public FragmentValueSupplier(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object source = this.source;
        // Kind 0 expects a NotificationFragment and kind 1 a BookingActivity, whose booking and
        // hotel are returned. Any other kind expects a ProfileOptionsActivity. A source of the
        // wrong class makes the cast throw ClassCastException.
        switch (kind) {
            default: {
                return NewPasswordFragment.onProfileBackPressed((ProfileOptionsActivity)source);
            }
            case 1: {
                return BookingActivity.getBookingAndHotelOf((BookingActivity)source);
            }
            case 0: 
        }
        return NotificationFragment.resolveProfileOptionsActivity((NotificationFragment)source);
    }
}

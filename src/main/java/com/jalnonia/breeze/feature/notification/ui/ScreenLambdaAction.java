/*
 * Adapts a no-argument Kotlin function to one of three actions chosen by kind and returns that
 * action's result. Kind 0 handles a turn-on-notifications click through a
 * NotificationSettingsCallback, and kind 1 asks a BookingFragment for its hotel image count. Any
 * other kind runs a stored Function0 through invokeCallback. A value of the wrong type makes the
 * cast throw.
 */
package com.jalnonia.breeze.feature.notification.ui;

import com.jalnonia.breeze.myStays.booking.BookingFragment;
import com.jalnonia.breeze.reset.password.ui.ResetPasswordScreenKt;

import kotlin.jvm.functions.Function0;

public final class ScreenLambdaAction implements Function0 {
    public final int kind;
    public final Object value;

    public ScreenLambdaAction(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object value = this.value;
        switch (kind) {
            default: {
                return ResetPasswordScreenKt.invokeCallback((Function0)value);
            }
            case 1: {
                return BookingFragment.getHotelImageCount((BookingFragment)value);
            }
            case 0: 
        }
        return NotificationSettingsScreenKt.onTurnOnNotificationsClicked((NotificationSettingsCallback)value);
    }
}

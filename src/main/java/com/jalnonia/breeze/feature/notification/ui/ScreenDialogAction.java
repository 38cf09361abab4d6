package com.jalnonia.breeze.feature.notification.ui;

import androidx.compose.runtime.MutableState;

import com.jalnonia.breeze.myStays.bookings.addBooking.ui.AddBookingDialogScreenKt;

import kotlin.jvm.functions.Function0;

/**
 * Kind 0 expects a NotificationSettingsCallback. Any other kind expects value to be a
 * MutableState, or the cast throws.
 */
public final class ScreenDialogAction implements Function0 {
    public final int kind;
    public final Object value;

    public ScreenDialogAction(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object value = this.value;
        switch (kind) {
            default: {
                return AddBookingDialogScreenKt.setHideKeyboardTrue((MutableState)value);
            }
            case 0: 
        }
        return NotificationSettingsScreenKt.onTurnOnNotificationsButtonClicked((NotificationSettingsCallback)value);
    }
}

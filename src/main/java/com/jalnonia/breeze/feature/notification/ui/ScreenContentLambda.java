package com.jalnonia.breeze.feature.notification.ui;

import androidx.compose.runtime.Composer;

import com.jalnonia.breeze.feature.notification.NotificationUiState;
import com.jalnonia.breeze.myStays.booking.BookingFragment;
import com.jalnonia.breeze.myStays.booking.BookingViewModel;

import kotlin.jvm.functions.Function2;

/**
 * A composable content lambda chosen by kind. Owner and callback are cast per kind. Changed is
 * fixed at construction and passed on with the composer and flags given at call time.
 */
public final class ScreenContentLambda implements Function2 {
    public final int kind;
    public final Object owner;
    public final Object callback;
    public final int changed;

    public ScreenContentLambda(Object owner, int changed, int kind, Object callback) {
        this.kind = kind;
        this.owner = owner;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        int kind = this.kind;
        int changed = this.changed;
        Object callback = this.callback;
        Object owner = this.owner;
        switch (kind) {
            default: {
                return BookingFragment.invokeBookingUi((BookingFragment)owner, (BookingViewModel.BookingUiState)callback, changed, (Composer)composer, (Integer)flags);
            }
            // Kind 0 falls through to the settings screen. In both branches flags must arrive as
            // an Integer and composer as a Composer, or the casts throw.
            case 0: 
        }
        return NotificationSettingsScreenKt.invokeNotificationSettingsScreen((NotificationUiState.Settings)owner, (NotificationSettingsCallback)callback, changed, (Composer)composer, (Integer)flags);
    }
}

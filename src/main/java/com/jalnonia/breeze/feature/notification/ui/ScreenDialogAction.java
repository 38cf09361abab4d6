package com.jalnonia.breeze.feature.notification.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0 expects a NotificationSettingsCallback and turns notifications on, as a disabled row's
 * click does. Any other kind expects value to be a MutableState, or the cast throws, and sets it
 * to true, as AddBookingDialogScreen's `{ hideKeyboard = true }` does.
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
                ((MutableState)value).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 0: 
        }
        ((NotificationSettingsCallback)value).onTurnOnNotifications();
        return Unit.INSTANCE;
    }
}

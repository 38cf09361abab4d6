/*
 * Re-invokes one of two composable screens as a Kotlin two-argument function whose first argument
 * is the current Composer. It reuses the owner, callback and changed mask captured at
 * construction. The settings branch takes a Settings state with its callback, and the booking
 * branch takes a BookingUiState rendered by the owning BookingFragment. Both branches return Unit.
 */
package com.jalnonia.breeze.feature.notification.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.jalnonia.breeze.feature.notification.NotificationUiState;
import com.jalnonia.breeze.myStays.booking.BookingFragment;
import com.jalnonia.breeze.myStays.booking.BookingViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    public final int kind;
    public final Object owner;
    public final Object callback;
    /**
     * Changed-flags bitmask from the original composable call, forwarded to the screen on each
     * re-invocation.
     */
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
                ((BookingFragment)owner).BookingUi((BookingViewModel.BookingUiState)callback, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            // Kind 0 falls through to the settings screen. In both branches composer must arrive as
            // a Composer, or the cast throws.
            case 0: 
        }
        // OR-ing in 1 sets the lowest bit of the changed mask, which the Compose runtime treats as
        // a request to force recomposition of this call.
        NotificationSettingsScreenKt.NotificationSettingsScreen((NotificationUiState.Settings)owner, (NotificationSettingsCallback)callback, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

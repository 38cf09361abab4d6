/*
 * Wraps a captured screen state and a change-flag value in a two-argument function. When the
 * function is invoked with a Composer and an Integer, it calls the restart function of either the
 * login pager screen or the change-or-cancel booking screen. The state object is cast to whichever
 * state type that screen expects.
 */
package com.jalnonia.breeze.login.pager.ui;

import androidx.compose.runtime.Composer;

import com.jalnonia.breeze.login.pager.LoginPagerUiState;
import com.jalnonia.breeze.myStays.makeChanges.UiState;
import com.jalnonia.breeze.myStays.makeChanges.ui.ChangeOrCancelBookingScreenKt;

import kotlin.jvm.functions.Function2;

public final class PagerScreenLambda implements Function2 {
    public final int kind;
    public final Object state;
    public final int changed;

    /**
     * Arguments arrive as changed, kind, state, which differs from the field order; both are ints,
     * so swapping them still compiles and then dispatches on the wrong number.
     */
    public PagerScreenLambda(int changed, int kind, Object state) {
        this.kind = kind;
        this.state = state;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int kind = this.kind;
        int changed = this.changed;
        Object state = this.state;
        // kind selects which screen is recomposed with the captured state
        switch (kind) {
            case 0:
                return LoginPagerScreenKt.loginPagerScreenRestart((LoginPagerUiState) state, changed, (Composer) p0, (Integer) p1);
            // Every kind except 0 lands here, so state must be a ChangeOrCancelBookingUiState, or
            // the cast throws ClassCastException.
            default:
                return ChangeOrCancelBookingScreenKt.changeOrCancelBookingScreenRestart((UiState.ChangeOrCancelBookingUiState) state, changed, (Composer) p0, (Integer) p1);
        }
    }
}

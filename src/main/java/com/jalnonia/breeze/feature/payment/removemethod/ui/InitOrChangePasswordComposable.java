/*
 * Packs the arguments for re-running one of two composables into a Kotlin function that takes a
 * Composer and a force value. Branch 0 draws the init screen from a UiState.Init and an
 * InitScreenCallback. Any other branch draws the current-password step of the change-password
 * screen from a ChangePasswordUiState.CurrentPassword and a ChangePasswordCallback. State,
 * callback and changed are captured once and passed unchanged on every invocation.
 */
package com.jalnonia.breeze.feature.payment.removemethod.ui;

import androidx.compose.runtime.Composer;

import com.jalnonia.breeze.feature.payment.removemethod.UiState;
import com.jalnonia.breeze.profile.accountSettings.changePassword.ui.ChangePasswordCallback;
import com.jalnonia.breeze.profile.accountSettings.changePassword.ui.ChangePasswordScreenKt;
import com.jalnonia.breeze.profile.accountSettings.changePassword.view.ChangePasswordUiState;

import kotlin.jvm.functions.Function2;

// Shared recomposition lambda; the branch selects which composable is invoked.
public final class InitOrChangePasswordComposable implements Function2 {
    public final int branch;
    /**
     * Passed as-is to the target composable beside the force argument; this class never reads or
     * alters its bits.
     */
    public final int changed;
    public final Object state;
    public final Object callback;

    public InitOrChangePasswordComposable(Object state, int changed, int branch, Object callback) {
        this.branch = branch;
        this.state = state;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        int branch = this.branch;
        int changed = this.changed;
        Object callback = this.callback;
        Object state = this.state;
        switch (branch) {
            case 0:
                // The casts assume the constructor was given objects that fit branch 0. A mismatch
                // throws ClassCastException here, not when the object is created.
                return InitScreenKt.invokeInitScreen((UiState.Init) state, (InitScreenCallback) callback, changed, (Composer) composer, (Integer) force);
            default:
                return ChangePasswordScreenKt.invokeCurrentPasswordScreen((ChangePasswordUiState.CurrentPassword) state, (ChangePasswordCallback) callback, changed, (Composer) composer, (Integer) force);
        }
    }
}

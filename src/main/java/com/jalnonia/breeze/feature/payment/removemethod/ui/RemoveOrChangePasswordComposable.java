/*
 * Packs the arguments for re-running one of two composables into a Kotlin function that takes a
 * Composer and a force value. Branch 0 draws the remove-payment-method screen from a UiState and a
 * RemovePaymentMethodScreenCallback. Any other branch draws the new-password step of the
 * change-password screen from a ChangePasswordUiState.NewPassword and a ChangePasswordCallback.
 * The captured fields are never changed after construction.
 */
package com.jalnonia.breeze.feature.payment.removemethod.ui;

import androidx.compose.runtime.Composer;

import com.jalnonia.breeze.feature.payment.removemethod.UiState;
import com.jalnonia.breeze.profile.accountSettings.changePassword.ui.ChangePasswordCallback;
import com.jalnonia.breeze.profile.accountSettings.changePassword.ui.ChangePasswordScreenKt;
import com.jalnonia.breeze.profile.accountSettings.changePassword.view.ChangePasswordUiState;

import kotlin.jvm.functions.Function2;

// Shared recomposition lambda; the branch selects which composable is invoked.
public final class RemoveOrChangePasswordComposable implements Function2 {
    public final int branch;
    /**
     * Passed through untouched to whichever composable the branch selects, together with the force
     * value supplied at call time.
     */
    public final int changed;
    public final Object state;
    public final Object callback;

    public RemoveOrChangePasswordComposable(Object state, int changed, int branch, Object callback) {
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
                // This cast accepts any UiState subtype, so the target screen receives the whole
                // state rather than only its init case.
                return RemovePaymentMethodScreenKt.invokeRemovePaymentMethodScreen((UiState) state, (RemovePaymentMethodScreenCallback) callback, changed, (Composer) composer, (Integer) force);
            default:
                return ChangePasswordScreenKt.invokeNewPasswordScreen((ChangePasswordUiState.NewPassword) state, (ChangePasswordCallback) callback, changed, (Composer) composer, (Integer) force);
        }
    }
}

/*
 * Wraps one of two callbacks as a one-argument Kotlin function, chosen by an integer branch fixed
 * at construction. Branch 0 treats the target as a MutableState and forwards a Boolean to
 * InitScreenKt.updateState. Any other branch treats the target as a CustomDialogCallback and
 * forwards a MaterialDialog to DialogHelper.onNegativeClicked.
 */
package com.jalnonia.breeze.feature.payment.removemethod.ui;

import androidx.compose.runtime.MutableState;

import com.afollestad.materialdialogs.MaterialDialog;
import com.jalnonia.breeze.shared.dialog.CustomDialogCallback;
import com.jalnonia.breeze.shared.dialog.DialogHelper;

import kotlin.jvm.functions.Function1;

// Shared lambda class; the branch selects which target function is called.
public final class DialogStateLambda implements Function1 {
    public final int branch;
    public final Object target;

    public DialogStateLambda(Object target, int branch) {
        this.branch = branch;
        this.target = target;
    }

    @Override
    public final Object invoke(Object argument) {
        int branch = this.branch;
        Object target = this.target;
        // Every branch value except 0, negatives included, takes the dialog path. Target and
        // argument must match the chosen branch, or the casts throw ClassCastException at call
        // time rather than at construction.
        switch (branch) {
            case 0:
                return InitScreenKt.updateState((MutableState) target, (Boolean) argument);
            default:
                return DialogHelper.onNegativeClicked((CustomDialogCallback) target, (MaterialDialog) argument);
        }
    }
}

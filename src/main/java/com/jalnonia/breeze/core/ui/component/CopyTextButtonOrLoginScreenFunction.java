/*
 * Re-runs one of two composables when Compose invokes this Function2 with a Composer. The
 * constructor captures two arguments and a changed mask. Invoke forwards them in order, with the
 * Composer, to CopyTextButton for index 0 or to LoginScreen for any other index, and always
 * returns Unit.
 */
package com.jalnonia.breeze.core.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.jalnonia.breeze.login.password.LoginUiState;
import com.jalnonia.breeze.login.password.ui.LoginCallback;
import com.jalnonia.breeze.login.password.ui.LoginScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Shared lambda: caseIndex selects which composable is recomposed.
public final class CopyTextButtonOrLoginScreenFunction implements Function2 {
    public final int caseIndex;
    public final Object first;
    public final Object second;
    public final int changed;

    /**
     * Parameter order differs from field order: the index comes third and the second argument
     * last.
     */
    public CopyTextButtonOrLoginScreenFunction(Object first, int changed, int caseIndex, Object second) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        int caseIndex = this.caseIndex;
        Object second = this.second;
        Object first = this.first;
        int changed = this.changed;
        switch (caseIndex) {
            case 0:
                // OR-ing 1 sets the lowest bit before updateChangedFlags rewrites the mask; for
                // changed = 6 it receives 7. The incoming flagsObject is never read, on either
                // path.
                CopyTextButtonKt.CopyTextButton((String) first, (Function0) second, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            default:
                LoginScreenKt.LoginScreen((LoginUiState) first, (LoginCallback) second, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
        }
    }
}

/*
 * Two-argument composable callback that takes a Composer and a boxed Integer and passes stored
 * data to one of two functions chosen by type. Type 0 passes changed and the argument, cast to
 * String, to CheckPermissionKt.permissionContentScope. Any other type passes the argument, cast to
 * AboutYouUiState, and changed to AboutYouScreenKt.previewAboutYouScreen.
 */
package com.jalnonia.breeze.core.ui.component;

import androidx.compose.runtime.Composer;

import com.jalnonia.breeze.signup.aboutYou.AboutYouUiState;
import com.jalnonia.breeze.signup.aboutYou.ui.AboutYouScreenKt;

import kotlin.jvm.functions.Function2;

public final class CheckPermissionAboutYouFunction implements Function2 {
    public final int type;
    public final Object argument;
    public final int changed;

    /**
     * The constructor parameter order is changed, type, argument, which differs from the field
     * order.
     */
    public CheckPermissionAboutYouFunction(int changed, int type, Object argument) {
        this.type = type;
        this.argument = argument;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int type = this.type;
        int changed = this.changed;
        Object argument = this.argument;
        switch (type) {
            case 0:
                return CheckPermissionKt.permissionContentScope(changed, (String) argument, (Composer) composerArg, ((Integer) changedArg).intValue());
            default:
                return AboutYouScreenKt.previewAboutYouScreen((AboutYouUiState) argument, changed, (Composer) composerArg, ((Integer) changedArg).intValue());
        }
    }
}

/*
 * Composable callback that stores a changed value, a type and one argument, and on invoke passes
 * them with the Composer and unboxed Integer to one of two screens. Type 0 casts the argument to
 * GuestSectionUiState for GuestSectionKt.invokeGuestSection. Any other type casts it to
 * FeedbackSuccessCallback for FeedbackSuccessScreenKt.invokeFeedbackSuccessScreen.
 */
package com.jalnonia.breeze.core.ui.component;

import androidx.compose.runtime.Composer;

import com.jalnonia.breeze.feature.feedback.ui.FeedbackSuccessCallback;
import com.jalnonia.breeze.feature.feedback.ui.FeedbackSuccessScreenKt;

import kotlin.jvm.functions.Function2;

public final class GuestSectionFeedbackStateFunction implements Function2 {
    public final int type;
    public final Object argument;
    public final int changed;

    /**
     * The argument is stored untyped; its class must fit the branch that type selects, or invoke
     * throws ClassCastException.
     */
    public GuestSectionFeedbackStateFunction(int changed, int type, Object argument) {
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
                return GuestSectionKt.invokeGuestSection((GuestSectionUiState) argument, changed, (Composer) composerArg, ((Integer) changedArg).intValue());
            default:
                return FeedbackSuccessScreenKt.invokeFeedbackSuccessScreen((FeedbackSuccessCallback) argument, changed, (Composer) composerArg, ((Integer) changedArg).intValue());
        }
    }
}

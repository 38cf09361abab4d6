/*
 * Composable callback keyed by type that unpacks the Composer and boxed Integer once, then passes
 * them with the stored changed value to a preview function. Type 0 calls
 * GuestSectionKt.invokeGuestSectionPreview; any other type calls
 * FeedbackSuccessScreenKt.invokeSuccessScreenPreview.
 */
package com.jalnonia.breeze.core.ui.component;

import androidx.compose.runtime.Composer;

import com.jalnonia.breeze.feature.feedback.ui.FeedbackSuccessScreenKt;

import kotlin.jvm.functions.Function2;

public final class GuestSectionFeedbackFunction implements Function2 {
    public final int type;
    public final int changed;

    public GuestSectionFeedbackFunction(int changed, int type) {
        this.type = type;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int type = this.type;
        int changed = this.changed;
        Composer composer = (Composer) composerArg;
        // Unboxing happens before the switch, so a null second argument throws
        // NullPointerException before either branch runs.
        int intValue = ((Integer) changedArg).intValue();
        switch (type) {
            case 0:
                return GuestSectionKt.invokeGuestSectionPreview(changed, composer, intValue);
            default:
                return FeedbackSuccessScreenKt.invokeSuccessScreenPreview(changed, composer, intValue);
        }
    }
}

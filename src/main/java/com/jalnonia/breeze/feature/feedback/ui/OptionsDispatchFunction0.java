/*
 * Routes a Function0 call to one of three options handlers by lambdaId, casting the captured
 * receiver to the type that handler takes.
 */
package com.jalnonia.breeze.feature.feedback.ui;

import com.jalnonia.breeze.registerPoints.RegisterPointsFragment;
import com.jalnonia.breeze.support.SupportFragment;

import kotlin.jvm.functions.Function0;

// Shared no-argument lambda; lambdaId selects which body runs on the captured receiver.
public final class OptionsDispatchFunction0 implements Function0 {
    public final int lambdaId;
    public final Object receiver;

    public OptionsDispatchFunction0(Object receiver, int lambdaId) {
        this.lambdaId = lambdaId;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        // Id 0 takes a FeedbackOptionsCallback and 1 a RegisterPointsFragment. Any other value,
        // such as 2 or 5, takes a SupportFragment.
        switch (this.lambdaId) {
            case 0:
                return FeedbackOptionsScreenKt.invokeOptionsScreen$lambda$0((FeedbackOptionsCallback) this.receiver);
            case 1:
                return RegisterPointsFragment.onOptionsCallback((RegisterPointsFragment) this.receiver);
            default:
                return SupportFragment.onOptionsCallback((SupportFragment) this.receiver);
        }
    }
}

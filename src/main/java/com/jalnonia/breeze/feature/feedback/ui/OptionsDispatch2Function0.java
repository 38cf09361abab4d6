/*
 * Routes a Function0 call, by lambdaId, either to the second options-screen handler for a
 * FeedbackOptionsCallback or to the secondary options handler of RegisterPointsFragment.
 */
package com.jalnonia.breeze.feature.feedback.ui;

import com.jalnonia.breeze.registerPoints.RegisterPointsFragment;

import kotlin.jvm.functions.Function0;

// Shared no-argument lambda; lambdaId selects which body runs on the captured receiver.
public final class OptionsDispatch2Function0 implements Function0 {
    public final int lambdaId;
    public final Object receiver;

    public OptionsDispatch2Function0(Object receiver, int lambdaId) {
        this.lambdaId = lambdaId;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        // Only id 0 reaches the feedback branch; every other value, not just 1, goes to
        // RegisterPointsFragment.
        switch (this.lambdaId) {
            case 0:
                return FeedbackOptionsScreenKt.invokeOptionsScreen$lambda$1((FeedbackOptionsCallback) this.receiver);
            default:
                return RegisterPointsFragment.onSecondaryOptionsCallback((RegisterPointsFragment) this.receiver);
        }
    }
}

/*
 * A no-argument function object that keeps one untyped captured value and routes it by caseId. For
 * 0 it treats the value as a Function0 and passes it to runNavigateUp; for any other value it
 * treats it as a RegisterPointsFragment for runFragmentAction.
 */
package com.jalnonia.breeze.mobilekeys.guide.ui;

import com.jalnonia.breeze.registerPoints.RegisterPointsFragment;

import kotlin.jvm.functions.Function0;

public final class MobileKeysInfoSwitchLambda implements Function0 {
    // Selects which of the shared call sites this instance stands for.
    public final int caseId;
    public final Object captured;

    public MobileKeysInfoSwitchLambda(Object captured, int caseId) {
        this.caseId = caseId;
        this.captured = captured;
    }

    @Override
    public final Object invoke() {
        int caseId = this.caseId;
        // The cast happens only here, so a mismatched caseId and captured value is accepted at
        // construction and fails on invoke.
        Object captured = this.captured;
        switch (caseId) {
            case 0:
                return MobileKeysInfoScreenKt.runNavigateUp((Function0) captured);
            default:
                return RegisterPointsFragment.runFragmentAction((RegisterPointsFragment) captured);
        }
    }
}

/*
 * A no-argument function object that passes its stored callback to one of two click handlers.
 * caseId 0 goes to runClickMobileKeyCta, and any other value goes to
 * RegisterPointsScreenKt.invokePrimaryClick. This class only hands the callback on and never calls
 * it itself.
 */
package com.jalnonia.breeze.mobilekeys.guide.ui;

import com.jalnonia.breeze.registerPoints.ui.RegisterPointsScreenKt;

import kotlin.jvm.functions.Function0;

public final class MobileKeysInfoDispatchLambda implements Function0 {
    public final Function0 callback;
    // Selects which of the shared call sites this instance stands for.
    public final int caseId;

    public MobileKeysInfoDispatchLambda(Function0 callback, int caseId) {
        this.caseId = caseId;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        int caseId = this.caseId;
        Function0 callback = this.callback;
        // Only 0 is matched exactly, so for example caseId 5 takes the register-points path.
        switch (caseId) {
            case 0:
                return MobileKeysInfoScreenKt.runClickMobileKeyCta(callback);
            default:
                return RegisterPointsScreenKt.invokePrimaryClick(callback);
        }
    }
}

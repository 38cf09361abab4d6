/*
 * Kotlin no-argument callback that, when invoked, runs an action handler on the fragment it was
 * built with, choosing the handler by the stored type code.
 */
package com.jalnonia.breeze.payCheckInCreateKey.paymentImpendiment;

import com.jalnonia.breeze.registerPoints.RegisterPointsFragment;
import com.jalnonia.breeze.shared.base.ui.BaseFragment;

import kotlin.jvm.functions.Function0;

public final class PaymentImpendimentDispatchFunction implements Function0 {
    public final int type;
    public final BaseFragment fragment;

    public PaymentImpendimentDispatchFunction(BaseFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int type = this.type;
        BaseFragment fragment = this.fragment;
        // type 0 belongs to the payment impediment screen, any other value to the register points screen
        switch (type) {
            case 0:
                // The cast fails with ClassCastException if a type 0 instance was built with
                // another fragment, for example new
                // PaymentImpendimentDispatchFunction(registerFragment, 0).
                return PaymentImpendimentFragment.handleAction((PaymentImpendimentFragment) fragment);
            default:
                return RegisterPointsFragment.handleRegisterPointsAction((RegisterPointsFragment) fragment);
        }
    }
}

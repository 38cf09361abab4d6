/*
 * Implements Function0 with one class for two callers: invoke branches on kind and forwards target
 * to a static action. With kind 0, target is cast to LoginPagerFragment; with any other kind, it
 * is cast to Function0.
 */
package com.jalnonia.breeze.login.pager;

import com.jalnonia.breeze.payCheckInCreateKey.checkout.ui.CheckOutScreenKt;

import kotlin.jvm.functions.Function0;

// Shared lambda class; kind selects which body runs with target.
public final class CheckOutFunction implements Function0 {
    public final int kind;
    public final Object target;

    public CheckOutFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                return LoginPagerFragment$onCreateView$1$1$1$2.invokeAction((LoginPagerFragment) target);
            // Every kind other than 0 lands here, so target must then be a Function0, or the cast
            // throws ClassCastException.
            default:
                return CheckOutScreenKt.invokeCallback((Function0) target);
        }
    }
}

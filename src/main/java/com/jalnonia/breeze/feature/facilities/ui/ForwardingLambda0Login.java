/*
 * Wraps two zero-argument callbacks in one Function0. invoke() picks one by kind and casts the
 * single stored arg to that target's parameter type.
 */
package com.jalnonia.breeze.feature.facilities.ui;

// Runs one of several lambda bodies, chosen by kind.
public final class ForwardingLambda0Login implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final java.lang.Object arg;

    /**
     * Parameters arrive as (arg, kind), the reverse of the field order.
     */
    public ForwardingLambda0Login(java.lang.Object arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final java.lang.Object invoke() {
        // Kind 0 treats arg as a MutableState; any other value treats it as a LoginPagerFragment,
        // and passing the wrong object for the kind throws ClassCastException.
        switch (this.kind) {
            case 0:
                return com.jalnonia.breeze.feature.facilities.ui.ParkingRatesAndPaymentItemKt.ExpandableDayAndRate$lambda$3$lambda$2((androidx.compose.runtime.MutableState) this.arg);
            default:
                return com.jalnonia.breeze.login.pager.LoginPagerFragment$onCreateView$1$1$1$2.invoke$lambda$1((com.jalnonia.breeze.login.pager.LoginPagerFragment) this.arg);
        }
    }
}

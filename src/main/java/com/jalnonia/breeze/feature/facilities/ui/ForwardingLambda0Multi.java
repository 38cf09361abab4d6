/*
 * Wraps three zero-argument callbacks in one Function0. invoke() picks one by kind and casts the
 * single stored arg to that target's type, so the caller must pair each kind with a matching
 * object.
 */
package com.jalnonia.breeze.feature.facilities.ui;

// Runs one of several lambda bodies, chosen by kind.
public final class ForwardingLambda0Multi implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final java.lang.Object arg;

    /**
     * Takes (arg, kind), the reverse of the field order.
     */
    public ForwardingLambda0Multi(java.lang.Object arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final java.lang.Object invoke() {
        // 0 selects the MutableState body and 1 the LoginPagerFragment body. Any other value, for
        // example 2 or -1, runs the FacilityListItem body with arg as a Function0.
        switch (this.kind) {
            case 0:
                return com.jalnonia.breeze.feature.facilities.ui.ParkingRatesAndPaymentItemKt.ExpandableDayAndRate$lambda$7$lambda$6((androidx.compose.runtime.MutableState) this.arg);
            case 1:
                return com.jalnonia.breeze.login.pager.LoginPagerFragment$onCreateView$1$1$1$2.invoke$lambda$0((com.jalnonia.breeze.login.pager.LoginPagerFragment) this.arg);
            default:
                return com.jalnonia.breeze.myStays.booking.ui.FacilityListItemKt.FacilityListItem$lambda$6$lambda$5((kotlin.jvm.functions.Function0) this.arg);
        }
    }
}

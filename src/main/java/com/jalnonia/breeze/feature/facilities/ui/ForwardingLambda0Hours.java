/*
 * Wraps two zero-argument callbacks in one Function0. The target is chosen by kind each time
 * invoke() runs, and the one stored arg is cast to the chosen target's type.
 */
package com.jalnonia.breeze.feature.facilities.ui;

// Runs one of several lambda bodies, chosen by kind.
public final class ForwardingLambda0Hours implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final java.lang.Object arg;

    /**
     * Takes (arg, kind), the reverse of the field order.
     */
    public ForwardingLambda0Hours(java.lang.Object arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final java.lang.Object invoke() {
        // Kind 0 treats arg as a MutableState; every other value treats it as a Function0 for the
        // check-in screen body, and a mismatch throws ClassCastException.
        switch (this.kind) {
            case 0:
                return com.jalnonia.breeze.feature.facilities.ui.OpeningHoursKt.toggleExpanded$lambda$20$lambda$19((androidx.compose.runtime.MutableState) this.arg);
            default:
                return com.jalnonia.breeze.payCheckInCreateKey.checkin.ui.CheckInScreenKt.CheckInScreen$lambda$7$lambda$6$lambda$5((kotlin.jvm.functions.Function0) this.arg);
        }
    }
}

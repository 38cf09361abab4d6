/*
 * Wraps two zero-argument callbacks in one Function0. It chooses between them by kind when
 * invoke() runs, and casts the single stored arg to the chosen target's type.
 */
package com.jalnonia.breeze.feature.facilities.ui;

// Runs one of several lambda bodies, chosen by kind.
public final class ForwardingLambda0Help implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final java.lang.Object arg;

    /**
     * Parameters come in the order (arg, kind), the reverse of the field order, so callers must
     * not swap them.
     */
    public ForwardingLambda0Help(java.lang.Object arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final java.lang.Object invoke() {
        // Kind 0 passes arg as a MutableState; any other value passes it as a
        // HelpAndContactPagerFragment, and a mismatch throws ClassCastException.
        switch (this.kind) {
            case 0:
                return com.jalnonia.breeze.feature.facilities.ui.OpeningHoursKt.toggleExpandedByPress$lambda$9$lambda$8((androidx.compose.runtime.MutableState) this.arg);
            default:
                return com.jalnonia.breeze.myStays.helpAndContact.HelpAndContactPagerFragment.onCreate$lambda$1((com.jalnonia.breeze.myStays.helpAndContact.HelpAndContactPagerFragment) this.arg);
        }
    }
}

/*
 * Wraps two two-argument callbacks that share one signature: a stored object, a stored int, then a
 * Composer and an Integer supplied with each invoke(). kind chooses the target, and value is cast
 * to that target's type.
 */
package com.jalnonia.breeze.feature.facilities.ui;

// Runs one of several lambda bodies, chosen by kind.
public final class ForwardingLambda2ContactDetails implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final java.lang.Object value;
    public final int arg;

    /**
     * Parameter order is (arg, kind, value), not the field order, so the two ints are easy to
     * swap.
     */
    public ForwardingLambda2ContactDetails(int arg, int kind, java.lang.Object value) {
        this.kind = kind;
        this.value = value;
        this.arg = arg;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2) {
        // obj2 is unboxed with intValue(), so a null second argument throws NullPointerException.
        // Kind 0 expects a java.util.List, and any other value expects a ContactDetailsUiState.
        switch (this.kind) {
            case 0:
                return com.jalnonia.breeze.feature.facilities.ui.ParkingRatesAndPaymentItemKt.ExpandableDayAndRate$lambda$5((java.util.List) this.value, this.arg, (androidx.compose.runtime.Composer) obj, ((java.lang.Integer) obj2).intValue());
            default:
                return com.jalnonia.breeze.signup.contactDetails.ui.ContactDetailsScreenKt.ContactDetailsPreview$lambda$6((com.jalnonia.breeze.signup.contactDetails.ContactDetailsUiState) this.value, this.arg, (androidx.compose.runtime.Composer) obj, ((java.lang.Integer) obj2).intValue());
        }
    }
}

/*
 * Wraps two zero-argument callbacks in one Function0. invoke() chooses by kind and casts the one
 * stored arg to the chosen target's type.
 */
package com.jalnonia.breeze.feature.facilities.ui;

// Runs one of several lambda bodies, chosen by kind.
public final class ForwardingLambda0Parking implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final java.lang.Object arg;

    /**
     * Parameters come as (arg, kind), the reverse of the field order.
     */
    public ForwardingLambda0Parking(java.lang.Object arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final java.lang.Object invoke() {
        // Kind 0 treats arg as a java.util.List; every other value treats it as a MutableState,
        // and a mismatch throws ClassCastException.
        switch (this.kind) {
            case 0:
                return com.jalnonia.breeze.feature.facilities.ui.ParkingScreenKt.ParkingScreen$lambda$30$lambda$15$lambda$14((java.util.List) this.arg);
            default:
                return com.jalnonia.breeze.profile.developerSettings.ui.HotelsAndFacilitiesKt.HotelsAndFacilities$lambda$23$lambda$3((androidx.compose.runtime.MutableState) this.arg);
        }
    }
}

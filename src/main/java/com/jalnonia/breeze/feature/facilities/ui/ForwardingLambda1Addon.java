/*
 * Wraps two one-argument callbacks in one Function1. arg is fixed at construction, while obj
 * arrives with each invoke(), and kind decides which pair of types both are cast to.
 */
package com.jalnonia.breeze.feature.facilities.ui;

// Runs one of several lambda bodies, chosen by kind.
public final class ForwardingLambda1Addon implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final java.lang.Object arg;

    /**
     * Takes (arg, kind), the reverse of the field order.
     */
    public ForwardingLambda1Addon(java.lang.Object arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj) {
        // Kind 0 expects a State plus a GraphicsLayerScope. Any other value expects an
        // AddonListFragment plus a RequestStatus, and a wrong pairing throws ClassCastException.
        switch (this.kind) {
            case 0:
                return com.jalnonia.breeze.feature.facilities.ui.OpeningHoursKt.Chevron$lambda$17$lambda$16((androidx.compose.runtime.State) this.arg, (androidx.compose.ui.graphics.GraphicsLayerScope) obj);
            default:
                return com.jalnonia.breeze.myStays.booking.addon.view.AddonListFragment.onViewCreated$lambda$4$lambda$0((com.jalnonia.breeze.myStays.booking.addon.view.AddonListFragment) this.arg, (com.jalnonia.breeze.shared.di.RequestStatus) obj);
        }
    }
}

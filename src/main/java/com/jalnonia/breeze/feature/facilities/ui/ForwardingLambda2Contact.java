/*
 * Wraps three two-argument callbacks that share one signature: a stored object, a stored int, then
 * a Composer and an Integer supplied with each invoke(). kind selects the target, and value is
 * cast to that target's type, so each kind must be built with a matching value.
 */
package com.jalnonia.breeze.feature.facilities.ui;

// Runs one of several lambda bodies, chosen by kind.
public final class ForwardingLambda2Contact implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final java.lang.Object value;
    public final int arg;

    /**
     * Parameter order is (arg, kind, value), which differs from the field order.
     */
    public ForwardingLambda2Contact(int arg, int kind, java.lang.Object value) {
        this.kind = kind;
        this.value = value;
        this.arg = arg;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2) {
        // obj2 is unboxed with intValue(), so a null second argument throws NullPointerException.
        // Kind 0 expects an OpeningHoursUiState and 1 a wallet UiState. Any other value, for
        // example 2, expects a ContactFragment.
        switch (this.kind) {
            case 0:
                return com.jalnonia.breeze.feature.facilities.ui.OpeningHoursKt.OpeningHoursUi$lambda$3((com.jalnonia.breeze.feature.facilities.OpeningHoursUiState) this.value, this.arg, (androidx.compose.runtime.Composer) obj, ((java.lang.Integer) obj2).intValue());
            case 1:
                return com.jalnonia.breeze.feature.wallet.ui.WalletScreenKt.WalletScreenPreviewContent$lambda$10((com.jalnonia.breeze.feature.wallet.UiState) this.value, this.arg, (androidx.compose.runtime.Composer) obj, ((java.lang.Integer) obj2).intValue());
            default:
                return com.jalnonia.breeze.myStays.helpAndContact.contact.ContactFragment.ContactUiPreviewContent$lambda$25((com.jalnonia.breeze.myStays.helpAndContact.contact.ContactFragment) this.value, this.arg, (androidx.compose.runtime.Composer) obj, ((java.lang.Integer) obj2).intValue());
        }
    }
}

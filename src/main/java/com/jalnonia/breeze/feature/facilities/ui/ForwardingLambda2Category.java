/*
 * Wraps two two-argument callbacks that share one signature: a stored object, a stored int, then a
 * Composer and an Integer supplied with each invoke(). kind chooses the target, and value is cast
 * to that target's type.
 */
package com.jalnonia.breeze.feature.facilities.ui;

// Runs one of several lambda bodies, chosen by kind.
public final class ForwardingLambda2Category implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final java.lang.Object value;
    public final int arg;

    /**
     * Parameter order is (arg, kind, value), not the field order, so the two ints are easy to swap
     * by mistake.
     */
    public ForwardingLambda2Category(int arg, int kind, java.lang.Object value) {
        this.kind = kind;
        this.value = value;
        this.arg = arg;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2) {
        // obj2 is unboxed with intValue(), so a null second argument throws NullPointerException
        // before either body runs. Kind 0 expects a Category, and any other value expects an
        // EmployeeIDDialogFragment.
        switch (this.kind) {
            case 0:
                return com.jalnonia.breeze.feature.facilities.ui.SecondaryOpeningHoursKt.SecondaryOpeningHoursScreen$lambda$16((com.jalnonia.breeze.feature.facilities.Category) this.value, this.arg, (androidx.compose.runtime.Composer) obj, ((java.lang.Integer) obj2).intValue());
            default:
                return com.jalnonia.breeze.profile.employeeID.EmployeeIDDialogFragment.onViewCreated$lambda$6((com.jalnonia.breeze.profile.employeeID.EmployeeIDDialogFragment) this.value, this.arg, (androidx.compose.runtime.Composer) obj, ((java.lang.Integer) obj2).intValue());
        }
    }
}

/*
 * Wraps one of two deferred calls as a Kotlin Function0, selected by kind. Kind 0 passes the
 * receiver to AccountSettingsFragment.supplyState, and any other value passes it to
 * BaseActivity.resolveToolbar.
 */
package com.jalnonia.breeze.profile.accountSettings;

import com.jalnonia.breeze.shared.base.ui.BaseActivity;

import kotlin.jvm.functions.Function0;

public final class StateOrHeaderSupplier implements Function0 {
    public final int kind;
    public final Object receiver;

    public StateOrHeaderSupplier(Object obj, int i) {
        this.kind = i;
        this.receiver = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.receiver;
        // The receiver must match the kind: for example, kind 1 with an AccountSettingsFragment
        // receiver makes the cast throw ClassCastException when invoke runs.
        switch (i) {
            case 0:
                return AccountSettingsFragment.supplyState((AccountSettingsFragment) obj);
            default:
                return BaseActivity.resolveToolbar((BaseActivity) obj);
        }
    }
}

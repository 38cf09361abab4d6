/*
 * Serves three no-argument callbacks through one Function0, chosen by the index fixed at
 * construction. Index 0 returns a List target's size, index 1 passes an AccountSettingsFragment to
 * onAccountSettingsAction, and any other index passes a BaseActivity to onActivityAction.
 */
package com.jalnonia.breeze.core.ui.component;

import com.jalnonia.breeze.profile.accountSettings.AccountSettingsFragment;
import com.jalnonia.breeze.shared.base.ui.BaseActivity;

import java.util.List;

import kotlin.jvm.functions.Function0;

// Shared lambda: caseIndex selects which callback runs.
public final class TabRowOrAccountSettingsOrBaseFunction implements Function0 {
    public final int caseIndex;
    public final Object target;

    public TabRowOrAccountSettingsOrBaseFunction(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        Object target = this.target;
        switch (caseIndex) {
            case 0:
                // Autoboxing turns the int into an Integer; a three-element list yields 3.
                return ((List) target).size();
            case 1:
                return AccountSettingsFragment.onAccountSettingsAction((AccountSettingsFragment) target);
            default:
                return BaseActivity.onActivityAction((BaseActivity) target);
        }
    }
}

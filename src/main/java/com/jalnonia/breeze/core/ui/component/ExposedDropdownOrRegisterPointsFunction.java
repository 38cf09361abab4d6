/*
 * Puts two no-argument actions behind one Function0: index 0 passes a MutableState target to
 * expandDropdown, and any other index passes a RegisterPointsFragment to onRegisterPointsAction,
 * returning the helper's result.
 */
package com.jalnonia.breeze.core.ui.component;

import androidx.compose.runtime.MutableState;

import com.jalnonia.breeze.registerPoints.RegisterPointsFragment;

import kotlin.jvm.functions.Function0;

// Shared lambda: caseIndex selects which callback runs.
public final class ExposedDropdownOrRegisterPointsFunction implements Function0 {
    public final int caseIndex;
    /**
     * Typed as Object, so a target that doesn't match the index fails only when invoke runs.
     */
    public final Object target;

    public ExposedDropdownOrRegisterPointsFunction(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        Object target = this.target;
        switch (caseIndex) {
            case 0:
                return ExposedDropdownKt.expandDropdown((MutableState) target);
            default:
                return RegisterPointsFragment.onRegisterPointsAction((RegisterPointsFragment) target);
        }
    }
}

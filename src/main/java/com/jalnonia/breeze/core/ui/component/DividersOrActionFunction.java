/*
 * Adapts two composables to Kotlin's Function2 for recomposition: invoke passes the stored changed
 * value, the Composer and the unboxed Integer flags to Divider for index 0 or to Action for any
 * other index, returning that call's result.
 */
package com.jalnonia.breeze.core.ui.component;

import androidx.compose.runtime.Composer;

import com.jalnonia.breeze.feature.feedback.ui.ActionKt;

import kotlin.jvm.functions.Function2;

// Shared lambda: caseIndex selects which composable is recomposed.
public final class DividersOrActionFunction implements Function2 {
    public final int caseIndex;
    public final int changed;

    public DividersOrActionFunction(int changed, int caseIndex) {
        this.caseIndex = caseIndex;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        int caseIndex = this.caseIndex;
        int changed = this.changed;
        Composer composer = (Composer) composerObject;
        // A null flags argument throws NullPointerException here, during unboxing.
        int intValue = ((Integer) flagsObject).intValue();
        switch (caseIndex) {
            case 0:
                return DividersKt.Divider(changed, composer, intValue);
            default:
                return ActionKt.Action(changed, composer, intValue);
        }
    }
}

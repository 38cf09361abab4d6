/*
 * Adapts two composables to Kotlin's Function2 so Compose can re-run them: invoke passes the
 * stored changed value, then the Composer and the unboxed Integer flags, to Buttons for index 0 or
 * Direction for any other index, returning that call's result.
 */
package com.jalnonia.breeze.core.ui.component;

import androidx.compose.runtime.Composer;

import com.jalnonia.breeze.feature.facilities.ui.DirectionKt;

import kotlin.jvm.functions.Function2;

// Shared lambda: caseIndex selects which composable is recomposed.
public final class ButtonsOrDirectionFunction implements Function2 {
    public final int caseIndex;
    public final int changed;

    public ButtonsOrDirectionFunction(int changed, int caseIndex) {
        this.caseIndex = caseIndex;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        int caseIndex = this.caseIndex;
        int changed = this.changed;
        Composer composer = (Composer) composerObject;
        // A null second argument throws NullPointerException during unboxing.
        int intValue = ((Integer) flagsObject).intValue();
        switch (caseIndex) {
            case 0:
                return ButtonsKt.Buttons(changed, composer, intValue);
            default:
                return DirectionKt.Direction(changed, composer, intValue);
        }
    }
}

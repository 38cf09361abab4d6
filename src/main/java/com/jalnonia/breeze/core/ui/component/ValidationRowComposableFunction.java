package com.jalnonia.breeze.core.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ValidationRowComposableFunction implements Function2 {
    public final boolean valid;
    public final String text;
    public final int changed;

    /**
     * Takes changed, text, valid but forwards them as valid, text, then changed (with the force bit)
     * after the Composer. Call sites must follow the constructor order.
     */
    public ValidationRowComposableFunction(int changed, String text, boolean valid) {
        this.valid = valid;
        this.text = text;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        ValidationRowKt.ValidationRow(this.valid, this.text, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}

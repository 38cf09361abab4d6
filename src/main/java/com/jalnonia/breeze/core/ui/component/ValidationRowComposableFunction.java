package com.jalnonia.breeze.core.ui.component;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ValidationRowComposableFunction implements Function2 {
    public final boolean valid;
    public final String text;
    public final int changed;

    /**
     * Takes changed, text, valid but forwards them as valid, text, changed. Call sites must follow
     * the constructor order.
     */
    public ValidationRowComposableFunction(int changed, String text, boolean valid) {
        this.valid = valid;
        this.text = text;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        return ValidationRowKt.ValidationRow(this.valid, this.text, this.changed, (Composer) composerObject, (Integer) flagsObject);
    }
}

/*
 * Value-change handler that casts the argument to String and returns ignoreValueChange's result.
 */
package com.jalnonia.breeze.core.ui.component;

import kotlin.jvm.functions.Function1;

public final class TextFieldValidatorFunction implements Function1 {
    @Override
    public final Object invoke(Object value) {
        return TextFieldKt.ignoreValueChange((String) value);
    }
}

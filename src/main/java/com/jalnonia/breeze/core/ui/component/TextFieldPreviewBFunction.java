/*
 * Value-change handler; casts the argument to String and returns emptyValueChangeTwo's result.
 */
package com.jalnonia.breeze.core.ui.component;

import kotlin.jvm.functions.Function1;

public final class TextFieldPreviewBFunction implements Function1 {
    @Override
    public final Object invoke(Object value) {
        return ComposableSingletons$TextFieldKt$4.emptyValueChangeTwo((String) value);
    }
}

/*
 * Value-change handler; casts the argument to String and returns emptyValueChange's result.
 */
package com.jalnonia.breeze.core.ui.component;

import kotlin.jvm.functions.Function1;

public final class ExposedDropdownPreviewFunction implements Function1 {
    @Override
    public final Object invoke(Object value) {
        return ComposableSingletons$ExposedDropdownKt$3.emptyValueChange((String) value);
    }
}

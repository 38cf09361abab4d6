/*
 * Checked-change handler; casts the argument to Boolean and returns emptyCheckedChange's result.
 */
package com.jalnonia.breeze.core.ui.component;

import kotlin.jvm.functions.Function1;

public final class SwitchWithTextPreviewFunction implements Function1 {
    @Override
    public final Object invoke(Object value) {
        return ComposableSingletons$SwitchWithTextKt$1.emptyCheckedChange((Boolean) value);
    }
}

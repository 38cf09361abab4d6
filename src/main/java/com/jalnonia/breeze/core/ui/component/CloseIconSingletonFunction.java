/*
 * Stateless zero-argument callback that returns the result of
 * ComposableSingletons$CloseIconKt$2.noOpClick.
 */
package com.jalnonia.breeze.core.ui.component;

import kotlin.jvm.functions.Function0;

public final class CloseIconSingletonFunction implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$CloseIconKt$2.noOpClick();
    }
}

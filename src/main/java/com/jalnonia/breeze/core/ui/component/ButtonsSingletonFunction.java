/*
 * Stateless zero-argument callback that returns the result of
 * ComposableSingletons$ButtonsKt$1.noOpClick0.
 */
package com.jalnonia.breeze.core.ui.component;

import kotlin.jvm.functions.Function0;

public final class ButtonsSingletonFunction implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$ButtonsKt$1.noOpClick0();
    }
}

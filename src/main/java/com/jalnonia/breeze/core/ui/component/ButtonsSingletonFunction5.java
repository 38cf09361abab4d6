/*
 * Stateless callback that returns the result of ComposableSingletons$ButtonsKt$1.noOpClick3; the
 * class suffix differs from the method number.
 */
package com.jalnonia.breeze.core.ui.component;

import kotlin.jvm.functions.Function0;

public final class ButtonsSingletonFunction5 implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$ButtonsKt$1.noOpClick3();
    }
}

/*
 * Zero-argument callback that does nothing and returns Unit.INSTANCE, the value a Kotlin Unit
 * lambda yields.
 */
package com.jalnonia.breeze.core.ui.component;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AppToolbarSingletonFunction implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}

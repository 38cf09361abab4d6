/*
 * Stateless no-op callback: invoking it only returns Unit.INSTANCE, the same as
 * AppToolbarSingletonFunction.
 */
package com.jalnonia.breeze.core.ui.component;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AppToolbarSingletonFunction2 implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}

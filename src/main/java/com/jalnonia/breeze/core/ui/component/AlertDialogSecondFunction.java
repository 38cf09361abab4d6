package com.jalnonia.breeze.core.ui.component;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Holds no state; an empty lambda, so invoke does nothing and returns Unit.
 */
public final class AlertDialogSecondFunction implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}

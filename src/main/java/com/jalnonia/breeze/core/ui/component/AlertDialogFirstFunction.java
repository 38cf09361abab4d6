package com.jalnonia.breeze.core.ui.component;

import kotlin.jvm.functions.Function0;

/**
 * Holds no state; it only delegates to AlertDialogKt.emptyAction and returns its result.
 */
public final class AlertDialogFirstFunction implements Function0 {
    @Override
    public final Object invoke() {
        return AlertDialogKt.emptyAction();
    }
}

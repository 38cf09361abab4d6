package com.jalnonia.breeze.core.ui.component;

import kotlin.jvm.functions.Function0;

/**
 * Holds no state; it delegates to the dismiss callback, not to emptyAction.
 */
public final class AlertDialogSecondFunction implements Function0 {
    @Override
    public final Object invoke() {
        return AlertDialogKt.emptyDismissAction();
    }
}

/*
 * Stateless zero-argument callback that returns whatever
 * ComposableSingletons$AlertDialogKt$1.onConfirmRequest returns.
 */
package com.jalnonia.breeze.core.ui.component;

import kotlin.jvm.functions.Function0;

public final class AlertDialogSingletonFunction implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$AlertDialogKt$1.onConfirmRequest();
    }
}

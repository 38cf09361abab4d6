/*
 * Function1 adapter that casts its argument to Boolean and returns the result of
 * ComposableSingletons$AlertDialogKt$1.onDismissRequest.
 */
package com.jalnonia.breeze.core.ui.component;

import kotlin.jvm.functions.Function1;

public final class AlertDialogBooleanFunction implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ComposableSingletons$AlertDialogKt$1.onDismissRequest((Boolean) obj);
    }
}

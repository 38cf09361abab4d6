/*
 * Stateless zero-argument callback that forwards to
 * ComposableSingletons$BookingAttachmentErrorKt$1.onCloseLambda and returns its result.
 */
package com.jalnonia.breeze.core.ui.component;

import kotlin.jvm.functions.Function0;

public final class BookingAttachmentErrorSingletonFunction2 implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$BookingAttachmentErrorKt$1.onCloseLambda();
    }
}

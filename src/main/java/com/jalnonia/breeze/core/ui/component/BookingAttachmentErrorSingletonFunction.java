/*
 * Stateless zero-argument callback that forwards to
 * ComposableSingletons$BookingAttachmentErrorKt$1.onRetryLambda and returns its result.
 */
package com.jalnonia.breeze.core.ui.component;

import kotlin.jvm.functions.Function0;

public final class BookingAttachmentErrorSingletonFunction implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$BookingAttachmentErrorKt$1.onRetryLambda();
    }
}

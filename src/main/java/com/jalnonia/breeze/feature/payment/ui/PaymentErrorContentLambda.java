/*
 * Acts as a stateless no-argument Kotlin function that returns whatever
 * ComposableSingletons$PaymentErrorKt$1.unitValue yields.
 */
package com.jalnonia.breeze.feature.payment.ui;

import kotlin.jvm.functions.Function0;

public final class PaymentErrorContentLambda implements Function0 {

    public PaymentErrorContentLambda() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$PaymentErrorKt$1.unitValue();
    }
}

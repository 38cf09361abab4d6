/*
 * Kotlin one-argument callback that casts its argument to a Compose DrawScope and forwards it to
 * the fragment's static background drawing routine.
 */
package com.jalnonia.breeze.payCheckInCreateKey.paymentImpendiment;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.jvm.functions.Function1;

public final class PaymentImpendimentDrawFunction implements Function1 {
    @Override
    public final Object invoke(Object drawScope) {
        return PaymentImpendimentFragment.drawBackground((DrawScope) drawScope);
    }
}

/*
 * Lets a drawing step be passed as a Kotlin one-argument function: invoke casts its argument to
 * DrawScope, so any other type fails with ClassCastException.
 */
package com.jalnonia.breeze.payCheckInCreateKey.checkout.ui;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.jvm.functions.Function1;

public final class CheckOutDrawScopeFunction implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return CheckOutScreenKt.drawBehindContent((DrawScope) obj);
    }
}

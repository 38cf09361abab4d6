/*
 * Adapts CheckInScreenKt.drawBackground to a one-argument Kotlin function: invoke casts its
 * argument to DrawScope and returns drawBackground's result.
 */
package com.jalnonia.breeze.payCheckInCreateKey.checkin.ui;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.jvm.functions.Function1;

public final class CheckInScreenDrawScopeFunction implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return CheckInScreenKt.drawBackground((DrawScope) obj);
    }
}

/*
 * Wraps drawSuccessBackground as a one-argument Kotlin function; the argument must be a DrawScope,
 * or the cast throws ClassCastException.
 */
package com.jalnonia.breeze.registerPoints.ui;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.jvm.functions.Function1;

public final class SuccessScreenDrawCallback implements Function1 {
  @Override
  public final Object invoke(Object drawScope) {
    return RegisterPointsSuccessScreenKt.drawSuccessBackground((DrawScope) drawScope);
  }
}

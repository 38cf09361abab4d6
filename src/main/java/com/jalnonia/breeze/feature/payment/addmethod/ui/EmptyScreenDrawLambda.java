/*
 * Wraps drawStrawberryBackground as a Function1, so that it can be passed wherever a DrawScope
 * callback is expected.
 */
package com.jalnonia.breeze.feature.payment.addmethod.ui;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.jvm.functions.Function1;

public final class EmptyScreenDrawLambda implements Function1 {
   @Override
   public final Object invoke(Object drawScope) {
      return EmptyScreenKt.drawStrawberryBackground((DrawScope) drawScope);
   }
}

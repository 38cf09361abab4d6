/*
 * Adapts GetReceiptSuccessFragment.drawBackground to a Function1 that casts its input to DrawScope
 * and returns that call's result.
 */
package com.jalnonia.breeze.myStays.getReceiptSuccess;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.jvm.functions.Function1;

public final class ReceiptDrawScopeFunction implements Function1 {
  public ReceiptDrawScopeFunction() {
  }

  @Override
  public final Object invoke(Object o) {
    return GetReceiptSuccessFragment.drawBackground((DrawScope) o);
  }
}

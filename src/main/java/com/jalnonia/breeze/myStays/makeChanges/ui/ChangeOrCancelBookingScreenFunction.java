/*
 * A no-argument Function0 whose invoke() returns whatever
 * ChangeOrCancelBookingScreenKt.returnUnitLambda() gives back.
 */
package com.jalnonia.breeze.myStays.makeChanges.ui;

import kotlin.jvm.functions.Function0;

public final class ChangeOrCancelBookingScreenFunction implements Function0 {

  @Override
  public final Object invoke() {
    return ChangeOrCancelBookingScreenKt.returnUnitLambda();
  }
}

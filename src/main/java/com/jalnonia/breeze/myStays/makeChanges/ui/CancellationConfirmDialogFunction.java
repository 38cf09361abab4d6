package com.jalnonia.breeze.myStays.makeChanges.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CancellationConfirmDialogFunction implements Function1 {

  @Override
  public final Object invoke(Object it) {
    // Throws ClassCastException if the argument is not a Boolean. The value is then ignored, as
    // the dialog's empty {} lambda does.
    ((Boolean) it).booleanValue();
    return Unit.INSTANCE;
  }
}

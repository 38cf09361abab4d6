package com.jalnonia.breeze.feature.wallet.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ErrorDialogBooleanFunction implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        // Throws ClassCastException if invoked with anything but a Boolean. The value is then
        // ignored, as ErrorDialog's onDismiss lambda does.
        ((Boolean) obj).booleanValue();
        return Unit.INSTANCE;
    }

}

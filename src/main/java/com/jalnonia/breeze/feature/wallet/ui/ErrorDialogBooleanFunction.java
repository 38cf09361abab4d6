package com.jalnonia.breeze.feature.wallet.ui;

import kotlin.jvm.functions.Function1;

public final class ErrorDialogBooleanFunction implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        // Throws ClassCastException if invoked with anything but a Boolean.
        return ErrorDialogKt.showErrorDialog$lambda$0((Boolean) obj);
    }

}

/*
 * Adapts InitScreenKt.onTextInput to a one-argument Kotlin function; any argument that is not a
 * String throws ClassCastException.
 */
package com.jalnonia.breeze.feature.payment.removemethod.ui;

import kotlin.jvm.functions.Function1;

public final class InitScreenStringFunction implements Function1 {

    public InitScreenStringFunction() {
    }

    @Override
    public final Object invoke(Object text) {
        return InitScreenKt.onTextInput((String) text);
    }
}

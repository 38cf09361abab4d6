/*
 * Holds no state; each invoke returns ComposableSingletons$ActionKt$1.secondaryAction() unchanged.
 */
package com.jalnonia.breeze.feature.feedback.ui;

import kotlin.jvm.functions.Function0;

public final class ComposableSingletonSecondaryFunction0 implements Function0 {
    @Override
    public final Object invoke() {
        return ComposableSingletons$ActionKt$1.secondaryAction();
    }
}

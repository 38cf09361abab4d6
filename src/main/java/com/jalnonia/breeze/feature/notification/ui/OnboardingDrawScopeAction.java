/*
 * Adapts a Compose draw callback, casting its argument to DrawScope and returning whatever
 * drawOnboardingBackground returns.
 */
package com.jalnonia.breeze.feature.notification.ui;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.jvm.functions.Function1;

public final class OnboardingDrawScopeAction implements Function1 {
    @Override
    public final Object invoke(Object drawScope) {
        return NotificationOnboardingScreenKt.drawOnboardingBackground((DrawScope)drawScope);
    }
}

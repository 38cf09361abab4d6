/*
 * Click handler returning whatever the FullscreenError singletons holder's emptyAction returns.
 */
package com.jalnonia.breeze.core.ui.component;

import kotlin.jvm.functions.Function0;

public final class FullscreenErrorPreviewFunction implements Function0 {
    @Override
    public final Object invoke() {
        return ComposableSingletons$FullscreenErrorKt$1.emptyAction();
    }
}

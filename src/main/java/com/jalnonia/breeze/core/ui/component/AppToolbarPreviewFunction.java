package com.jalnonia.breeze.core.ui.component;

import kotlin.jvm.functions.Function0;

/**
 * Holds no state; it delegates to AppToolbarKt.emptyClick and returns its result.
 */
public final class AppToolbarPreviewFunction implements Function0 {
    @Override
    public final Object invoke() {
        return AppToolbarKt.emptyClick();
    }
}

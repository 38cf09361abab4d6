/*
 * Click handler returning what the LinkWithImage singletons holder's emptyActionTwo returns.
 */
package com.jalnonia.breeze.core.ui.component;

import kotlin.jvm.functions.Function0;

public final class LinkWithImagePreviewBFunction implements Function0 {
    @Override
    public final Object invoke() {
        return ComposableSingletons$LinkWithImageKt$1.emptyActionTwo();
    }
}

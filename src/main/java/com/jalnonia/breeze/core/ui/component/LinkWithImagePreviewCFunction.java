/*
 * Click handler returning what the LinkWithImage singletons holder's emptyActionOne returns.
 */
package com.jalnonia.breeze.core.ui.component;

import kotlin.jvm.functions.Function0;

public final class LinkWithImagePreviewCFunction implements Function0 {
    @Override
    public final Object invoke() {
        return ComposableSingletons$LinkWithImageKt$1.emptyActionOne();
    }
}

/*
 * Click handler that returns whatever the CopyTextButton singletons holder's emptyAction returns.
 */
package com.jalnonia.breeze.core.ui.component;

import kotlin.jvm.functions.Function0;

public final class CopyTextButtonPreviewFunction implements Function0 {
    @Override
    public final Object invoke() {
        return ComposableSingletons$CopyTextButtonKt$1.emptyAction();
    }
}

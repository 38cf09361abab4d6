/*
 * A no-argument function object that returns the result of the preview's doNothingA helper on
 * every call.
 */
package com.jalnonia.breeze.mobilekeys.guide.ui;

import kotlin.jvm.functions.Function0;

public final class MobileKeysPreviewSecondLambda implements Function0 {
    @Override
    public final Object invoke() {
        return MobileKeysInfoScreenKt$MobileKeysInfoScreen_preview$1.doNothingA();
    }
}

/*
 * Kotlin Function1 that casts its argument to String and forwards it to
 * ComposableSingletons$DirectionKt$1.lambda2$lambda1; a non-null argument of any other type throws
 * ClassCastException.
 */
package com.jalnonia.breeze.feature.facilities.ui;

public final class DirectionTextMapper implements kotlin.jvm.functions.Function1 {
    @Override
    public final java.lang.Object invoke(java.lang.Object obj) {
        return com.jalnonia.breeze.feature.facilities.ui.ComposableSingletons$DirectionKt$1.lambda2$lambda1((java.lang.String) obj);
    }
}

/*
 * Kotlin Function2 that casts both arguments to String, keeps their order, and forwards them to
 * ComposableSingletons$DirectionKt$1.lambda3$lambda2; a non-null argument of any other type throws
 * ClassCastException.
 */
package com.jalnonia.breeze.feature.facilities.ui;

public final class DirectionTextMerger implements kotlin.jvm.functions.Function2 {
    @Override
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2) {
        return com.jalnonia.breeze.feature.facilities.ui.ComposableSingletons$DirectionKt$1.lambda3$lambda2((java.lang.String) obj, (java.lang.String) obj2);
    }
}

/*
 * Kotlin Function1 that casts its argument to String and forwards it to
 * ComposableSingletons$ContactKt$1.lambda4$lambda3; a non-null argument of any other type throws
 * ClassCastException.
 */
package com.jalnonia.breeze.feature.facilities.ui;

public final class ContactTextMapperAlt implements kotlin.jvm.functions.Function1 {
    @Override
    public final java.lang.Object invoke(java.lang.Object obj) {
        return com.jalnonia.breeze.feature.facilities.ui.ComposableSingletons$ContactKt$1.lambda4$lambda3((java.lang.String) obj);
    }
}

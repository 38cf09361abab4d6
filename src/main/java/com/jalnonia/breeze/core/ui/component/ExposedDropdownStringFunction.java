/*
 * Function1 adapter that casts its argument to String and returns
 * ExposedDropdownKt.ignoreValueChange for it.
 */
package com.jalnonia.breeze.core.ui.component;

import kotlin.jvm.functions.Function1;

public final class ExposedDropdownStringFunction implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ExposedDropdownKt.ignoreValueChange((String) obj);
    }
}

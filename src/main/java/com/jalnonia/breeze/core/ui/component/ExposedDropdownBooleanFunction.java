/*
 * Function1 adapter that casts its argument to Boolean and returns
 * ExposedDropdownKt.ignoreErrorChange for it.
 */
package com.jalnonia.breeze.core.ui.component;

import kotlin.jvm.functions.Function1;

public final class ExposedDropdownBooleanFunction implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ExposedDropdownKt.ignoreErrorChange((Boolean) obj);
    }
}

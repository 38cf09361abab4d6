/*
 * Stateless zero-argument callback that returns the result of
 * ExposedDropdownKt$ExposedDropdownAutoCompleteTextField$4.emptyAction unchanged.
 */
package com.jalnonia.breeze.core.ui.component;

import kotlin.jvm.functions.Function0;

public final class ExposedDropdownSingletonFunction implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ExposedDropdownKt$ExposedDropdownAutoCompleteTextField$4.emptyAction();
    }
}

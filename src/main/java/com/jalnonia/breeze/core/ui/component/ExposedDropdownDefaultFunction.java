/*
 * Stateless zero-argument callback that returns the result of ExposedDropdownKt.noOpAction.
 */
package com.jalnonia.breeze.core.ui.component;

import kotlin.jvm.functions.Function0;

public final class ExposedDropdownDefaultFunction implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ExposedDropdownKt.noOpAction();
    }
}

/*
 * Adapts a static grouping-key call to Kotlin's one-argument function type, casting each argument
 * to Addon before passing it on.
 */
package com.jalnonia.breeze.myStays.booking.addon.view;

import com.jalnonia.breeze.myStays.booking.addon.model.Addon;

import kotlin.jvm.functions.Function1;

public final class AddonGroupingFunction implements Function1 {

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        return AddonViewModel$getGroupedAddons$1.groupingKey((Addon) arg);
    }
}

/*
 * Function1 that casts its argument to Addon and returns the group key chosen by
 * AddonViewModel$getGroupedAddons$1.selectGroupKey for it.
 */
package com.jalnonia.breeze.myStays.booking.addon.view;

import com.jalnonia.breeze.myStays.booking.addon.model.Addon;

import kotlin.jvm.functions.Function1;

public final class AddonGroupedAddonsFunction implements Function1 {
    public AddonGroupedAddonsFunction() {
    }

    @Override
    public final Object invoke(Object obj) {
        return AddonViewModel$getGroupedAddons$1.selectGroupKey((Addon) obj);
    }
}

/*
 * Function1 that casts its argument to Addon and returns whatever
 * AddonListViewModel.Companion.selectDiscountedOrBasePrice picks for it.
 */
package com.jalnonia.breeze.myStays.booking.addon.view;

import com.jalnonia.breeze.myStays.booking.addon.model.Addon;

import kotlin.jvm.functions.Function1;

public final class AddonPriceSelector implements Function1 {
    public AddonPriceSelector() {
    }

    @Override
    public final Object invoke(Object addon) {
        return AddonListViewModel.Companion.selectDiscountedOrBasePrice((Addon) addon);
    }
}

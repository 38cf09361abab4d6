/*
 * Two-argument callback that forwards to ignoreSelection with the arguments swapped: the second is
 * cast to String and the first to List.
 */
package com.jalnonia.breeze.myStays.booking.ui;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class FacilityListItemFunction2 implements Function2 {
    public FacilityListItemFunction2() {
    }

    public final Object invoke(Object first, Object second) {
        return ComposableSingletons$FacilityListItemKt$1.ignoreSelection((String) second, (List)
                first);
    }
}

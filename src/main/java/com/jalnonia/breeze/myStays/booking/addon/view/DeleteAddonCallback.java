/*
 * Returns whatever AddonFragment$initDeleteAddonDialog$callback$1.noOpAction yields, as a
 * stateless parameterless Kotlin function.
 */
package com.jalnonia.breeze.myStays.booking.addon.view;

import kotlin.jvm.functions.Function0;

public final class DeleteAddonCallback implements Function0 {

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return AddonFragment$initDeleteAddonDialog$callback$1.noOpAction();
    }
}

/*
 * Kotlin one-argument function that dispatches on a tag. Tag 0 asks the held Reader whether it is
 * in range for the given OpeningType; any other value forwards the MaterialDialog to
 * DialogHelper.onPositiveClicked with the held callback.
 */
package com.assaabloy.mobilekeys.api.ble;

import com.afollestad.materialdialogs.MaterialDialog;
import com.jalnonia.breeze.shared.dialog.CustomDialogCallback;
import com.jalnonia.breeze.shared.dialog.DialogHelper;

import kotlin.jvm.functions.Function1;

public final class e_2 implements Function1 {
    public final int d;
    public final Object e;

    public e_2(Object obj, int i) {
        this.d = i;
        this.e = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.d;
        Object obj2 = this.e;
        switch (i) {
            case 0:
                return ((Reader) obj2).isInRange((OpeningType) obj);
            // Every tag other than 0 takes this branch, so a wrong tag makes the held object fail
            // the cast.
            default:
                return DialogHelper.onPositiveClicked((CustomDialogCallback) obj2, (MaterialDialog) obj);
        }
    }
}

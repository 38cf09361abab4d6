/*
 * Kotlin no-argument callback that holds either the profile fragment or a voucher callback, and
 * dispatches on the stored type code when invoked.
 */
package com.jalnonia.breeze.profile;

import com.jalnonia.breeze.voucherList.ui.dialog.VoucherDialogKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ProfileDispatchFunction implements Function0 {
    public final int type;
    public final Object callback;

    public ProfileDispatchFunction(Object callback, int type) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        int type = this.type;
        Object callback = this.callback;
        // type 0 holds the profile fragment, any other value a voucher dialog callback
        switch (type) {
            case 0:
                return ProfileFragment.loadMemberLoyalty((ProfileFragment) callback);
            default:
                // Casts to Function1, so a non-zero type paired with a fragment, or type 0 paired
                // with a Function1, fails with ClassCastException.
                return VoucherDialogKt.invokeVoucherCallback((Function1) callback);
        }
    }
}

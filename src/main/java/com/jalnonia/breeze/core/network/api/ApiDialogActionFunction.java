/*
 * Zero-argument callback that switches on type to decide how target is used. Type 0 treats target
 * as a MemberApiService and returns apiOf for it; type 1 treats it as a BookingViewModel for
 * createDeferredState; any other value treats it as an AlertDialogFragment for
 * createDeferredDialogValue.
 */
package com.jalnonia.breeze.core.network.api;

import com.jalnonia.breeze.myStays.booking.BookingViewModel;
import com.jalnonia.breeze.shared.dialog.alertDialog.AlertDialogFragment;

import kotlin.jvm.functions.Function0;

public final class ApiDialogActionFunction implements Function0 {
    public final int type;
    public final Object target;

    public ApiDialogActionFunction(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return MemberApiService.apiOf((MemberApiService) this.target);
            case 1:
                return BookingViewModel.createDeferredState((BookingViewModel) this.target);
            default:
                return AlertDialogFragment.createDeferredDialogValue((AlertDialogFragment) this.target);
        }
    }
}

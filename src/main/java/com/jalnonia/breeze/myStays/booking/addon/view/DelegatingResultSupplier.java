/*
 * Produces a value on demand by calling one of three static functions picked by caseId, with
 * target as the only input.
 */
package com.jalnonia.breeze.myStays.booking.addon.view;

import com.jalnonia.breeze.payCheckInCreateKey.LoadBookingFragment;
import com.dortanex.sdk.domain.Key;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class DelegatingResultSupplier implements Function0 {
    // Selects which of the shared suppliers this instance runs
    public final int caseId;
    public final Object target;

    /**
     * target must be an AddonFragment for case 0, a LoadBookingFragment for case 1, and a List for
     * any other caseId.
     */
    public DelegatingResultSupplier(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int caseId = this.caseId;
        Object target = this.target;
        switch (caseId) {
            case 0:
                return AddonFragment.openTermsAndConditions((AddonFragment) target);
            case 1:
                return LoadBookingFragment.readPresentedBy((LoadBookingFragment) target);
            // Any caseId other than 0 or 1, such as 2 or -1, falls through here.
            default:
                return Key.f((List) target);
        }
    }
}

/*
 * Produces a value on demand by calling one of two static functions selected by caseId, with
 * target as the sole input.
 */
package com.jalnonia.breeze.myStays.booking.addon.view;

import com.dortanex.sdk.domain.Key;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ModifyAddonCallback implements Function0 {
    // Selects which of the shared suppliers this instance runs
    public final int caseId;
    public final Object target;

    /**
     * Case 0 requires an AddonFragment target. Every other caseId requires a List, which is passed
     * to Key.g, so a mismatch throws ClassCastException in invoke.
     */
    public ModifyAddonCallback(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int caseId = this.caseId;
        Object target = this.target;
        switch (caseId) {
            case 0:
                return AddonFragment$initModifyAddonDialog$callback$1.modifyAddonAction((AddonFragment) target);
            default:
                return Key.g((List) target);
        }
    }
}

/*
 * Wraps one of two composable calls in Kotlin's two-argument function type. invoke supplies the
 * Composer and an Integer flags value, while target and changed are fixed at construction. caseId
 * chooses the call.
 */
package com.jalnonia.breeze.myStays.booking.addon.view;

import androidx.compose.runtime.Composer;

import com.jalnonia.breeze.payCheckInCreateKey.checkin.CheckInUiState;
import com.jalnonia.breeze.payCheckInCreateKey.checkin.ui.CheckInScreenKt;

import kotlin.jvm.functions.Function2;

public final class DelegatingComposeLambda implements Function2 {
    // Selects which of the shared composable calls this instance runs
    public final int caseId;
    public final Object target;
    public final int changed;

    /**
     * changed passes straight through to the callee. Case 0 needs an AddonListFragment target; any
     * other caseId needs a CheckInUiState, or the cast in invoke throws ClassCastException.
     */
    public DelegatingComposeLambda(int changed, int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object flags) {
        int caseId = this.caseId;
        int changed = this.changed;
        Object target = this.target;
        switch (caseId) {
            case 0:
                return AddonListFragment.callAddonsLoadingUi((AddonListFragment) target, changed, (Composer) composer, (Integer) flags);
            // Reached for every caseId except 0.
            default:
                return CheckInScreenKt.checkInPreviewWrapper((CheckInUiState) target, changed, (Composer) composer, (Integer) flags);
        }
    }
}

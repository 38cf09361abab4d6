/*
 * Passes an incoming value to one of two handlers chosen by caseId and returns that handler's
 * result.
 */
package com.jalnonia.breeze.myStays.booking.addon.view;

import androidx.lifecycle.MediatorLiveData;

import com.jalnonia.breeze.mypage.ui.BonusPointsViewModel;
import com.jalnonia.breeze.shared.di.RequestStatus;
import com.jalnonia.breeze.shared.di.State;

import kotlin.jvm.functions.Function1;

public final class DelegatingStatusConsumer implements Function1 {
    // Selects which of the shared callbacks this instance runs
    public final int caseId;
    public final Object target;

    /**
     * Case 0 needs an AddonFragment target and a RequestStatus argument. Any other caseId needs a
     * MediatorLiveData target and a State argument. A mismatch throws ClassCastException in
     * invoke.
     */
    public DelegatingStatusConsumer(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        int caseId = this.caseId;
        Object target = this.target;
        switch (caseId) {
            case 0:
                return AddonFragment.handleModifyAddonStatus((AddonFragment) target, (RequestStatus) arg);
            // Every caseId except 0, for example 1 or 9, is handled here.
            default:
                return BonusPointsViewModel.onBenefitsState((MediatorLiveData) target, (State) arg);
        }
    }
}

/*
 * Forwards one argument to one of two fragment callbacks chosen by caseId and returns the
 * callback's result. Case 0 treats the argument as a RequestStatus for an AddonFragment. Any other
 * value treats it as a User for a BonusPointsFragment.
 */
package com.jalnonia.breeze.myStays.booking.addon.view;

import com.jalnonia.breeze.mypage.model.User;
import com.jalnonia.breeze.mypage.ui.BonusPointsFragment;
import com.jalnonia.breeze.shared.base.ui.BaseFragment;
import com.jalnonia.breeze.shared.di.RequestStatus;

import kotlin.jvm.functions.Function1;

public final class DelegatingResultFunction implements Function1 {
    // Selects which of the shared callbacks this instance runs
    public final int caseId;
    public final BaseFragment target;

    /**
     * target is typed as BaseFragment so it fits both branches. The narrower cast in invoke throws
     * ClassCastException if caseId and target disagree.
     */
    public DelegatingResultFunction(BaseFragment target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        int caseId = this.caseId;
        BaseFragment target = this.target;
        switch (caseId) {
            case 0:
                return AddonFragment.handlePurchaseAddonStatus((AddonFragment) target, (RequestStatus) arg);
            default:
                return BonusPointsFragment.onUserChanged((BonusPointsFragment) target, (User) arg);
        }
    }
}

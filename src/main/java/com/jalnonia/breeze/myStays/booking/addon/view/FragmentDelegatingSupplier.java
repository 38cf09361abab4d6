/*
 * Supplies a value on demand from one of two fragment functions picked by caseId, with target as
 * the only input.
 */
package com.jalnonia.breeze.myStays.booking.addon.view;

import com.jalnonia.breeze.myStays.getReceiptSuccess.GetReceiptSuccessFragment;
import com.jalnonia.breeze.shared.base.ui.BaseFragment;

import kotlin.jvm.functions.Function0;

public final class FragmentDelegatingSupplier implements Function0 {
    // Selects which of the shared suppliers this instance runs
    public final int caseId;
    public final BaseFragment target;

    /**
     * target is typed as BaseFragment to fit both branches. Case 0 needs an AddonListFragment, and
     * any other caseId a GetReceiptSuccessFragment, or invoke throws ClassCastException.
     */
    public FragmentDelegatingSupplier(BaseFragment target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int caseId = this.caseId;
        BaseFragment target = this.target;
        switch (caseId) {
            case 0:
                return AddonListFragment.navigateUp((AddonListFragment) target);
            default:
                return GetReceiptSuccessFragment.getEmailArgument((GetReceiptSuccessFragment) target);
        }
    }
}

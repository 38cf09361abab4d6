/*
 * Picks a value source by the index fixed at construction and returns its result. 0 calls
 * BenefitActivity.loadListOfBenefits$lambda$0, and any other index calls
 * ResetSuccessFragment.produceValue, each with the stored target cast to that type.
 */
package com.jalnonia.breeze.mypage.ui;

import com.jalnonia.breeze.reset.success.ResetSuccessFragment;

import kotlin.jvm.functions.Function0;

public final class IndexedInvoker implements Function0 {
    public final int index;
    public final Object target;

    public IndexedInvoker(Object obj, int i) {
        this.index = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        Object obj = this.target;
        switch (i) {
            case 0:
                return BenefitActivity.loadListOfBenefits$lambda$0((BenefitActivity) obj);
            default:
                return ResetSuccessFragment.produceValue((ResetSuccessFragment) obj);
        }
    }
}

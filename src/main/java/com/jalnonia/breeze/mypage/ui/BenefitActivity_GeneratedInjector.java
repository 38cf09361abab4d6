package com.jalnonia.breeze.mypage.ui;

/**
 * The activity component is cast to this type in Hilt_BenefitActivity.inject().
 */
public interface BenefitActivity_GeneratedInjector {
    /** Injects the given activity. */
    void injectBenefitActivity(BenefitActivity activity);
}

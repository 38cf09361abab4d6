package com.jalnonia.breeze.mypage.ui;

/**
 * Hilt_BonusPointsFragment.inject() casts the fragment component to this type.
 */
public interface BonusPointsFragment_GeneratedInjector {
    /** Injects the given fragment. */
    void injectBonusPointsFragment(BonusPointsFragment fragment);

}

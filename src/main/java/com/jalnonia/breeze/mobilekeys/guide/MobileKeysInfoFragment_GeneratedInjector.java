/*
 * Declares the injection hook that Hilt_MobileKeysInfoFragment.inject casts its component to.
 */
package com.jalnonia.breeze.mobilekeys.guide;

public interface MobileKeysInfoFragment_GeneratedInjector {
    void injectMobileKeysInfoFragment(MobileKeysInfoFragment mobileKeysInfoFragment);
}

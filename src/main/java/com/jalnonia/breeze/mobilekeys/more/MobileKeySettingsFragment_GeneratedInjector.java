/*
 * Implemented by the object that generatedComponent returns, which inject casts to this type to
 * fill in a MobileKeySettingsFragment's fields.
 */
package com.jalnonia.breeze.mobilekeys.more;

public interface MobileKeySettingsFragment_GeneratedInjector {
    void injectMobileKeySettingsFragment(MobileKeySettingsFragment mobileKeySettingsFragment);
}

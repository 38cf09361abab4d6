/*
 * The component implements this hook, and Hilt_AppSettingsFragment.inject calls it once.
 */
package com.jalnonia.breeze.profile.appSettings;

public interface AppSettingsFragment_GeneratedInjector {
    void injectAppSettingsFragment(AppSettingsFragment appSettingsFragment);
}

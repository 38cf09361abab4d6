/*
 * The component implements this hook to inject a DeveloperSettingsFragment's fields.
 */
package com.jalnonia.breeze.profile.developerSettings;

public interface DeveloperSettingsFragment_GeneratedInjector {
    void injectDeveloperSettingsFragment(DeveloperSettingsFragment developerSettingsFragment);
}

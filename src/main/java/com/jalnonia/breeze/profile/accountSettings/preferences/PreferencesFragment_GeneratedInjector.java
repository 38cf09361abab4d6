/*
 * Declares the call Hilt uses to inject members into a PreferencesFragment.
 */
package com.jalnonia.breeze.profile.accountSettings.preferences;

public interface PreferencesFragment_GeneratedInjector {
  void injectPreferencesFragment(PreferencesFragment preferencesFragment);
}

/*
 * Declares the hook through which the dependency graph fills in an AccountSettingsFragment's
 * injected members.
 */
package com.jalnonia.breeze.profile.accountSettings;

public interface AccountSettingsFragment_GeneratedInjector {
  void injectAccountSettingsFragment(AccountSettingsFragment accountSettingsFragment);
}

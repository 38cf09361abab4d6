/*
 * Declares the hook that Hilt_ChangePasswordFragment.inject reaches by casting its component to
 * this interface, so the fragment's fields get filled.
 */
package com.jalnonia.breeze.profile.accountSettings.changePassword.view;

public interface ChangePasswordFragment_GeneratedInjector {
  void injectChangePasswordFragment(ChangePasswordFragment changePasswordFragment);
}

/*
 * Declares the injection hook that Hilt_PersonalDetailsDialogFragment.inject calls after casting
 * its component to this interface.
 */
package com.jalnonia.breeze.profile.accountSettings.personalDetails.dialog;

public interface PersonalDetailsDialogFragment_GeneratedInjector {
  void injectPersonalDetailsDialogFragment(PersonalDetailsDialogFragment personalDetailsDialogFragment);
}

/*
 * Declares the call Hilt uses to inject members into a PersonalDetailsFragment.
 */
package com.jalnonia.breeze.profile.accountSettings.personalDetails.view;

public interface PersonalDetailsFragment_GeneratedInjector {
  void injectPersonalDetailsFragment(PersonalDetailsFragment personalDetailsFragment);
}

/*
 * Supplies the navigation actions that lead out of the account settings screen. Each static method
 * wraps one action id from the app's resource class in an ActionOnlyNavDirections, which carries
 * no arguments, for a caller to pass to a NavController. The private constructor keeps the class
 * from being instantiated.
 */
package com.jalnonia.breeze.profile.accountSettings;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.jalnonia.breeze.R;

public class AccountSettingsFragmentDirections {
  private AccountSettingsFragmentDirections() {
  }

  /**
   * Each call builds a new directions object; the five methods differ only in the action id they
   * pass.
   */
  public static NavDirections actionFragmentAccountSettingsToFragmentAddPaymentMethods() {
    return new ActionOnlyNavDirections(R.id.action_fragmentAccountSettings_to_fragment_add_payment_methods);
  }

  public static NavDirections actionFragmentAccountSettingsToFragmentCancelMembership() {
    return new ActionOnlyNavDirections(R.id.action_fragmentAccountSettings_to_fragment_cancelMembership);
  }

  public static NavDirections actionFragmentAccountSettingsToFragmentChangePassword() {
    return new ActionOnlyNavDirections(R.id.action_fragmentAccountSettings_to_fragment_change_password);
  }

  public static NavDirections actionFragmentAccountSettingsToFragmentPersonalDetails() {
    return new ActionOnlyNavDirections(R.id.action_fragmentAccountSettings_to_fragment_personal_details);
  }

  public static NavDirections actionFragmentAccountSettingsToFragmentPreferences() {
    return new ActionOnlyNavDirections(R.id.action_fragmentAccountSettings_to_fragment_preferences);
  }
}

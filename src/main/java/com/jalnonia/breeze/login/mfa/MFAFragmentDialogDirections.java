/*
 * Builds the argument-free navigation action that leads from the MFA dialog to the profile options
 * activity.
 */
package com.jalnonia.breeze.login.mfa;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.jalnonia.breeze.R;

public class MFAFragmentDialogDirections {
  /**
   * Not meant to be instantiated; only the static method is offered.
   */
  private MFAFragmentDialogDirections() {
  }

  public static NavDirections actionFragmentMfaDialogToActivityProfileOptions() {
    return new ActionOnlyNavDirections(R.id.action_fragment_mfa_dialog_to_activity_profile_options);
  }
}

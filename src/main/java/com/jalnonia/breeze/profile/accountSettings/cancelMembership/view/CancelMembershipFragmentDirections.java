/*
 * Supplies the single navigation action from the cancel-membership screen to the main activity, as
 * an argument-free ActionOnlyNavDirections built from the app's resource id.
 */
package com.jalnonia.breeze.profile.accountSettings.cancelMembership.view;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.jalnonia.breeze.R;

public class CancelMembershipFragmentDirections {
  private CancelMembershipFragmentDirections() {
  }

  public static NavDirections actionFragmentCancelMembershipToActivityMain() {
    return new ActionOnlyNavDirections(R.id.action_fragment_cancelMembership_to_activity_main);
  }
}

/*
 * Supplies the navigation action from the register-points screen to point transactions; the action
 * carries only a resource id and no arguments.
 */
package com.jalnonia.breeze.registerPoints;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.jalnonia.breeze.R;

public class RegisterPointsFragmentDirections {
  private RegisterPointsFragmentDirections() {
  }

  public static NavDirections actionFragmentRegisterPointsToActivityPointTransactions() {
    return new ActionOnlyNavDirections(R.id.action_fragment_register_points_to_activity_point_transactions);
  }
}

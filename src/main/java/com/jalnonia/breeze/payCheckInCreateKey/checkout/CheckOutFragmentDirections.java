/*
 * Supplies the single navigation action out of the check-out screen as an argument-free
 * ActionOnlyNavDirections that carries only its action id.
 */
package com.jalnonia.breeze.payCheckInCreateKey.checkout;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.jalnonia.breeze.R;

@SuppressWarnings("all")
public class CheckOutFragmentDirections {
  private CheckOutFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionFragmentCheckOutToActivityProfileOptions() {
    return new ActionOnlyNavDirections(R.id.action_fragment_check_out_to_activityProfileOptions);
  }
}

/*
 * Holds navigation actions for the create-mobile-key screen; no instances can be made, and the one
 * static method returns an argument-free action.
 */
package com.jalnonia.breeze.payCheckInCreateKey.createMobileKey;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.jalnonia.breeze.R;

public class CreateMobileKeyFragmentDirections {
  private CreateMobileKeyFragmentDirections() {
  }

  public static NavDirections actionFragmentCreateMobileKeyToFragmentLoadMobileKey() {
    // Carries only the action id, so the destination receives no arguments.
    return new ActionOnlyNavDirections(R.id.action_fragment_create_mobile_key_to_fragment_load_mobile_key);
  }
}

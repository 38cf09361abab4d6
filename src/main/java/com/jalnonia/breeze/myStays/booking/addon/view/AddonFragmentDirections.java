/*
 * Navigation actions out of the add-on screen: each static method returns an argument-free
 * NavDirections wrapping one action id, one leading to the add-on change screen and one to its
 * terms and conditions.
 */
package com.jalnonia.breeze.myStays.booking.addon.view;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.jalnonia.breeze.R;

public class AddonFragmentDirections {
  private AddonFragmentDirections() {
  }

  public static NavDirections actionFragmentAddonToFragmentAddonChange() {
    return new ActionOnlyNavDirections(R.id.action_fragment_addon_to_fragment_addon_change);
  }

  public static NavDirections actionFragmentAddonToFragmentAddonTermsAndConditions() {
    return new ActionOnlyNavDirections(R.id.action_fragment_addon_to_fragment_addon_terms_and_conditions);
  }
}

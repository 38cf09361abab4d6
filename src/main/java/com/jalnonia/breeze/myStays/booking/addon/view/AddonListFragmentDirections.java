/*
 * Holds the single navigation action from the add-on list to the add-on screen, returned as
 * NavDirections carrying no arguments.
 */
package com.jalnonia.breeze.myStays.booking.addon.view;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.jalnonia.breeze.R;

public class AddonListFragmentDirections {
  private AddonListFragmentDirections() {
  }

  public static NavDirections actionFragmentAddonListToFragmentAddon() {
    return new ActionOnlyNavDirections(R.id.action_fragment_addon_list_to_fragment_addon);
  }
}

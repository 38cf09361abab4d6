/*
 * Provides the single navigation action from the check-in web screen, wrapped as an
 * ActionOnlyNavDirections with an action id and no arguments.
 */
package com.jalnonia.breeze.chooseRoom.ui;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;
import androidx.navigation.ActionOnlyNavDirections;

import com.jalnonia.breeze.R;

public class OmniCheckInWebFragmentDirections {
  private OmniCheckInWebFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionFragmentOmniCheckinWebToFragmentOmniConfirmRoom() {
    
    return new ActionOnlyNavDirections(R.id.action_fragment_omni_checkin_web_to_fragment_omni_confirm_room);
  }
}

/*
 * Exposes the two navigation actions leaving the check-in option screen, each as an
 * ActionOnlyNavDirections that carries only the action id and no arguments.
 */
package com.jalnonia.breeze.chooseRoom.ui;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;
import androidx.navigation.ActionOnlyNavDirections;

import com.jalnonia.breeze.R;

public class OmniCheckInOptionFragmentDirections {
  /**
   * Private constructor; the class offers only static factories.
   */
  private OmniCheckInOptionFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionFragmentOmniCheckinOptionsToFragmentOmniCheckinWeb() {
    
    return new ActionOnlyNavDirections(R.id.action_fragment_omni_checkin_options_to_fragment_omni_checkin_web);
  }

  @NonNull
  public static NavDirections actionFragmentOmniCheckinOptionsToFragmentChooseRoomGenericError(
      ) {
    
    return new ActionOnlyNavDirections(R.id.action_fragment_omni_checkin_options_to_fragment_choose_room_generic_error);
  }
}

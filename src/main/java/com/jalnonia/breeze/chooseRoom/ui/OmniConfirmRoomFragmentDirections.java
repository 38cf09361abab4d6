/*
 * Offers the three navigation actions leaving the confirm-room screen, each returned as a fresh
 * ActionOnlyNavDirections holding just its action id and no argument bundle, so destinations
 * reached this way get no arguments from here.
 */
package com.jalnonia.breeze.chooseRoom.ui;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;
import androidx.navigation.ActionOnlyNavDirections;

import com.jalnonia.breeze.R;

public class OmniConfirmRoomFragmentDirections {
  /**
   * Not instantiable; use the static methods.
   */
  private OmniConfirmRoomFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionFragmentOmniConfirmRoomToFragmentOmniCheckinWeb() {
    
    return new ActionOnlyNavDirections(R.id.action_fragment_omni_confirm_room_to_fragment_omni_checkin_web);
  }

  @NonNull
  public static NavDirections actionFragmentOmniConfirmRoomToFragmentChooseRoomGenericError() {
    
    return new ActionOnlyNavDirections(R.id.action_fragment_omni_confirm_room_to_fragment_choose_room_generic_error);
  }

  @NonNull
  public static NavDirections actionFragmentOmniConfirmRoomToFragmentOmniCheckinDone() {
    
    return new ActionOnlyNavDirections(R.id.action_fragment_omni_confirm_room_to_fragment_omni_checkin_done);
  }
}

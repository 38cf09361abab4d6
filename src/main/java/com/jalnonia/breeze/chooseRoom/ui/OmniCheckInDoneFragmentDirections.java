/*
 * Holds the navigation directions out of the check-in-done screen; the one static method wraps a
 * single action id with no arguments.
 */
package com.jalnonia.breeze.chooseRoom.ui;

import androidx.navigation.NavDirections;
import androidx.navigation.ActionOnlyNavDirections;

import com.jalnonia.breeze.R;

public class OmniCheckInDoneFragmentDirections {
    private OmniCheckInDoneFragmentDirections() {
    }

    /**
     * Returns a new action-only direction on each call.
     */
    public static NavDirections actionFragmentOmniCheckinDoneToActivityMain() {
        return new ActionOnlyNavDirections(R.id.action_fragment_omni_checkin_done_to_activity_main);
    }
}

/*
 * Exposes the navigation action from cancel confirmation to cancellation success as a
 * NavDirections value with no arguments.
 */
package com.jalnonia.breeze.myStays.makeChanges;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.jalnonia.breeze.R;

public class MakeChangesFragmentDirections {
    private MakeChangesFragmentDirections() {
    }

    public static NavDirections actionFragmentCancelConfirmationToFragmentCancellationSuccess() {
        return new ActionOnlyNavDirections(R.id.action_fragment_cancel_confirmation_to_fragment_cancellation_success);
    }
}

/*
 * Provides the navigation action from the personal details fragment to its dialog. The class holds
 * no state and cannot be instantiated, so callers use the static method.
 */
package com.jalnonia.breeze.profile.accountSettings.personalDetails.view;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import com.jalnonia.breeze.R;

public class PersonalDetailsFragmentDirections {
    private PersonalDetailsFragmentDirections() {
    }

    public static NavDirections actionFragmentPersonalDetailsToFragmentPersonalDetailsDialog() {
        return new ActionOnlyNavDirections(R.id.action_fragment_personal_details_to_fragment_personal_details_dialog);
    }
}

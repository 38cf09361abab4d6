package com.jalnonia.breeze.profile.accountSettings.personalDetails.view;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class PersonalDetailsFragmentDirections {
    private PersonalDetailsFragmentDirections() {
    }

    /**
     * Carries no arguments. The id must match an action in the navigation graph.
     */
    public static NavDirections actionFragmentPersonalDetailsToFragmentPersonalDetailsDialog() {
        return new ActionOnlyNavDirections(2131361932);
    }
}

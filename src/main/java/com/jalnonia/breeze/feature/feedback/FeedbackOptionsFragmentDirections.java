/*
 * Static factory for the navigation action from the feedback options screen to the feedback
 * screen. The action carries only its id and no arguments.
 */
package com.jalnonia.breeze.feature.feedback;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.jalnonia.breeze.R;

public class FeedbackOptionsFragmentDirections {
    private FeedbackOptionsFragmentDirections() {
    }

    public static NavDirections actionFragmentFeedbackOptionsToFragmentFeedback() {
        return new ActionOnlyNavDirections(R.id.action_fragment_feedbackOptions_to_fragment_feedback);
    }
}

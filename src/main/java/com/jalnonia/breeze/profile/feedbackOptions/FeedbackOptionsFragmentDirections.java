/*
 * Navigation directions out of the feedback options screen: one action, with no arguments, that
 * opens the feedback screen through its navigation action resource.
 */
package com.jalnonia.breeze.profile.feedbackOptions;

import androidx.navigation.NavDirections;
import androidx.navigation.ActionOnlyNavDirections;

import com.jalnonia.breeze.R;

public class FeedbackOptionsFragmentDirections {
  private FeedbackOptionsFragmentDirections() {
  }

  public static NavDirections actionFragmentFeedbackOptionsToFragmentFeedback() {
    return new ActionOnlyNavDirections(R.id.action_fragment_feedback_options_to_fragment_feedback);
  }
}

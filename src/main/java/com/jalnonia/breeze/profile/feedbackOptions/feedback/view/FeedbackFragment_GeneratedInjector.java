/*
 * Interface the Hilt component implements so that a feedback fragment can have its fields
 * injected.
 */
package com.jalnonia.breeze.profile.feedbackOptions.feedback.view;

public interface FeedbackFragment_GeneratedInjector {
  void injectFeedbackFragment(FeedbackFragment feedbackFragment);
}

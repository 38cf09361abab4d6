/*
 * Interface the Hilt component implements so that a feedback options fragment can have its fields
 * injected.
 */
package com.jalnonia.breeze.profile.feedbackOptions;

public interface FeedbackOptionsFragment_GeneratedInjector {
  void injectFeedbackOptionsFragment(FeedbackOptionsFragment feedbackOptionsFragment);
}

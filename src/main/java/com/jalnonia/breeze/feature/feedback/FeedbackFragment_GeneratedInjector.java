/*
 * Hilt entry point through which Hilt_FeedbackFragment injects a FeedbackFragment once.
 */
package com.jalnonia.breeze.feature.feedback;

public interface FeedbackFragment_GeneratedInjector {
    void injectFeedbackFragment(FeedbackFragment feedbackFragment);
}

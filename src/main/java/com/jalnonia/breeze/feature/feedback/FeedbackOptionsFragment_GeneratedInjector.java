/*
 * Hilt entry point through which Hilt_FeedbackOptionsFragment injects a FeedbackOptionsFragment
 * once.
 */
package com.jalnonia.breeze.feature.feedback;

public interface FeedbackOptionsFragment_GeneratedInjector {
    void injectFeedbackOptionsFragment(FeedbackOptionsFragment feedbackOptionsFragment);
}

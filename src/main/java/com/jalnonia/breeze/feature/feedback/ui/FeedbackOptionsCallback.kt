/*
 * Receives the two choices offered on the feedback options screen.
 */
package com.jalnonia.breeze.feature.feedback.ui

interface FeedbackOptionsCallback {
    fun onGiveFeedback()
    fun onReviewTheApp()
}

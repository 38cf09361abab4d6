/*
 * Sends one fixed analytics event for each review-prompt action through the static AnalyticsHelper
 * and keeps no state of its own; two of the events also carry a single string parameter.
 */
package com.jalnonia.breeze.feature.review.analytics

import com.jalnonia.breeze.shared.analytics.AnalyticsHelper
import javax.inject.Inject

class ReviewAnalytics @Inject constructor() {

    fun trackDismiss() {
        AnalyticsHelper.trackEvent("review_dismiss")
    }

    fun trackFeedbackCta() {
        AnalyticsHelper.trackEvent("review_feedback_cta")
    }

    fun trackFeedbackDismissed() {
        AnalyticsHelper.trackEvent("review_feedback_dismiss")
    }

    fun trackReviewCta() {
        AnalyticsHelper.trackEvent("review_google_play_cta")
    }

    fun trackReviewDialogTriggered(source: String) {
        AnalyticsHelper.trackEvent("review_trigger_feature", mapOf("source" to source))
    }

    fun trackReviewDismissed() {
        AnalyticsHelper.trackEvent("review_google_play_dismiss")
    }

    /**
     * The caller's rating string is sent unchanged under the key rating_stars, and nothing here
     * checks its range.
     */
    fun trackStartClicked(star: String) {
        AnalyticsHelper.trackEvent("review_rating", mapOf("rating_stars" to star))
    }
}

/*
 * Groups analytics strings into two nested objects, Keys and Values. As const vals they are
 * inlined at each use site when compiled, so changing a value requires rebuilding every module
 * that reads it.
 */
package com.jalnonia.breeze.core.analytics

/**
 * Object with constant values used for analytics.
 */
object MixPanel {

    object Keys {
        const val KEY_TYPE = "key_type"
        const val SOURCE = "source"
        const val RATING_STARS = "rating_stars"

        const val REVIEW_TRIGGER_FEATURE = "review_trigger_feature"

        const val REVIEW_RATING = "review_rating"
        const val REVIEW_DISMISS = "review_dismiss"

        /**
         * From here on the review names come in pairs, each CTA name with a matching dismiss name.
         */
        const val REVIEW_FEEDBACK_CTA = "review_feedback_cta"
        const val REVIEW_FEEDBACK_DISMISS = "review_feedback_dismiss"

        const val REVIEW_GOOGLE_PLAY_CTA = "review_google_play_cta"
        const val REVIEW_GOOGLE_PLAY_DISMISS = "review_google_play_dismiss"
    }

    object Values {
        const val MOBILE_KEY = "mobile_key"
        const val WALLET_KEY = "wallet_key"
    }

}

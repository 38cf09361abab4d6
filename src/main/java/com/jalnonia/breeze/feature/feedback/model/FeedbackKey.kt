/*
 * Wraps a single key identifier string as an immutable value.
 */
package com.jalnonia.breeze.feature.feedback.model

data class FeedbackKey(
    val keyId: String
)

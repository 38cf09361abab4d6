/*
 * Immutable value holding a feedback summary, its labels and related identifiers.
 */
package com.jalnonia.breeze.feature.feedback.model

data class FeedbackBody(
    val summary: String,
    val labels: List<String>,
    val environment: String,
    val email: String,
    val bookingId: String,
    val memberId: String,
    val propertyCode: String
)

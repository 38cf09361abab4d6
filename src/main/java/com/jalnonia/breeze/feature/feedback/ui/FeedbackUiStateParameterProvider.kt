/*
 * Supplies FeedbackUiState samples to Compose previews that use this provider, so that each sample
 * is rendered as its own preview of the feedback form.
 */
package com.jalnonia.breeze.feature.feedback.ui

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.jalnonia.breeze.feature.feedback.FeedbackUiState

/**
 * Preview states in order: empty form, category and issue filled in, sent, and the same filled
 * form with an error.
 */
class FeedbackUiStateParameterProvider : PreviewParameterProvider<FeedbackUiState> {
    /**
     * The sent state passes only isSuccess, so its other fields take their defaults from
     * FeedbackUiState. trimIndent leaves these one-line strings unchanged.
     */
    override val values = sequenceOf(
        FeedbackUiState(
            category = "",
            email = "",
            describeIssue = "",
            bookingReference = "",
        ),
        FeedbackUiState(
            isCtaEnabled = true,
            category = "Room booking",
            email = "",
            describeIssue = "there is an issue related to room booking".trimIndent(),
            bookingReference = "",
        ),
        FeedbackUiState(isSuccess = true),
        FeedbackUiState(
            isError = true,
            category = "Room booking",
            email = "",
            describeIssue = "there is an issue related to room booking".trimIndent(),
            bookingReference = "",
        ),
    )
}

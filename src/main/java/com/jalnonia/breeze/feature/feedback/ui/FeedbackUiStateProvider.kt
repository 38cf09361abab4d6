package com.jalnonia.breeze.feature.feedback.ui

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.jalnonia.breeze.R
import com.jalnonia.breeze.feature.feedback.FeedbackUiState

/**
 * Preview states of the feedback form: empty, filled in and ready to send, and sent with an error.
 */
class FeedbackUiStateProvider : PreviewParameterProvider<FeedbackUiState> {
    override val values = sequenceOf(
        FeedbackUiState(),
        FeedbackUiState(
            isCtaEnabled = true,
            category = "Booking",
            hotelName = "Harbour Hotel",
            bookingReference = "1234567",
            describeIssue = "The room was not ready at check-in.",
            email = "guest@example.com",
        ),
        FeedbackUiState(
            isError = true,
            errorMessage = R.string.receipt_generic_error_message,
            isCtaEnabled = true,
            category = "Booking",
            describeIssue = "The room was not ready at check-in.",
        ),
    )
}

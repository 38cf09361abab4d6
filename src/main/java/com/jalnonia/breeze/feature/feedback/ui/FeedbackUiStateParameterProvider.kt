package com.jalnonia.breeze.feature.feedback.ui

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.jalnonia.breeze.core.R
import com.jalnonia.breeze.feature.feedback.FeedbackUiState

/**
 * Preview states in order: empty form, problem chosen with a valid email, message shown, and the
 * same filled form with an error.
 */
class FeedbackUiStateParameterProvider : PreviewParameterProvider<FeedbackUiState> {
    override val values = sequenceOf(
        FeedbackUiState(
            problemId = "",
            subProblemId = "",
            answers = emptyMap(),
            email = "",
            stayQuestion = "",
            bookingNumber = "",
        ),
        FeedbackUiState(
            isEmailValid = true,
            problemId = "Room booking",
            subProblemId = "",
            answers = emptyMap(),
            email = "",
            stayQuestion = "there is an issue related to room booking".trimIndent(),
            bookingNumber = "",
        ),
        FeedbackUiState(showMessage = true, messageId = R.string.feedback_success_button),
        FeedbackUiState(
            isError = true,
            problemId = "Room booking",
            subProblemId = "",
            answers = emptyMap(),
            email = "",
            stayQuestion = "there is an issue related to room booking".trimIndent(),
            bookingNumber = "",
        ),
    )
}

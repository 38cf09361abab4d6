package com.jalnonia.breeze.core.ui.component

import androidx.compose.runtime.Composable

@Composable
fun BookingAttachmentErrorPreviewContent() {
    // The sample strings fill the state, and both actions are empty so taps do nothing.
    BookingAttachmentError(
        uiState = BookingAttachmentErrorUiState(
            title = "Booking Attachment Error",
            message = "Oops! Unable to attach the booking of Seaside Inn Lakeview. Please try again.",
            tryAgainText = "Try again",
            closeText = "Close"
        ),
        tryAgain = {},
        close = {}
    )
}

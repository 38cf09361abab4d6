/*
 * Previews BookingAttachmentError with a sample BookingAttachmentErrorUiState holding title,
 * description and both button labels; the try-again and close callbacks are empty lambdas.
 */
package com.jalnonia.breeze.core.ui.component

import androidx.compose.runtime.Composable

@Composable
fun BookingAttachmentErrorPreviewContent() {
    BookingAttachmentError(
        state = BookingAttachmentErrorUiState(
            title = "Booking Attachment Error",
            description = "Oops! Unable to attach the booking of Seaside Inn Lakeview. Please try again.",
            primaryButtonTitle = "Try again",
            secondaryButtonTitle = "Close"
        ),
        onTryAgain = {},
        onClose = {}
    )
}

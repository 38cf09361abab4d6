/*
 * Holds one stored composable lambda that renders BookingAttachmentError with fixed sample text,
 * so the error layout can be shown without real booking data.
 */
package com.jalnonia.breeze.shared.compose.components

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$BookingAttachmentErrorKt` {
  val lambda_1: @Composable () -> Unit = @Composable {
    // Both click handlers are empty, so neither button reacts when tapped.
    BookingAttachmentError(
      uiState = BookingAttachmentErrorUiState(
        title = "Booking Attachment Error",
        description = "Oops! Unable to attach the booking of Quality Hotel Solna. Please try again.",
        primaryButtonTitle = "Close",
        secondaryButtonTitle = "Try again",
      ),
      onPrimaryClick = {},
      onSecondaryClick = {},
    )
  }
}

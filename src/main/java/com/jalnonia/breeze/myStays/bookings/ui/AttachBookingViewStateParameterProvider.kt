/*
 * Gives the attach-booking preview two states: one loading, with a progress message, and one
 * error, with a title, a description and two button titles.
 */
package com.jalnonia.breeze.myStays.bookings.ui

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.jalnonia.breeze.myStays.bookings.AttachUiState

class AttachBookingViewStateParameterProvider : PreviewParameterProvider<AttachUiState> {
    /**
     * Neither sample sets bookingAndHotel, so in the preview, retry on the error state does
     * nothing.
     */
    override val values = sequenceOf(
        AttachUiState(
            isLoading = true,
            isError = false,
            loadingMessage = "Adding the booking at Lakeview Inn to your Lumen account...",
            toolbarTitle = "Attach booking",
        ),

        AttachUiState(
            isLoading = false,
            isError = true,
            errorTitle = "Booking Attachment Error",
            errorDescription = "Oops! Unable to attach the booking of Lakeview Inn. Please try again.",
            toolbarTitle = "Attach booking",
            primaryButtonTitle = "Try Again",
            secondaryButtonTitle = "Close",
        )
    )
}

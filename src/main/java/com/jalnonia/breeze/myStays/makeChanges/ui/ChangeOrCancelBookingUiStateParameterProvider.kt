/*
 * Supplies sample ChangeOrCancelBookingUiState values for the screen's device previews, one
 * preview per sequence item, covering the cancellable, non-cancellable, error-banner and
 * error-toast layouts.
 */
package com.jalnonia.breeze.myStays.makeChanges.ui

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.jalnonia.breeze.R
import com.jalnonia.breeze.myStays.makeChanges.UiState.ChangeOrCancelBookingUiState

class ChangeOrCancelBookingUiStateParameterProvider : PreviewParameterProvider<ChangeOrCancelBookingUiState> {
    /**
     * Sequence order is preview order; the second sample leaves isCancelable at the state's
     * default, while the third sets it false explicitly to show the disabled button alongside the
     * banner.
     */
    override val values = sequenceOf(
        ChangeOrCancelBookingUiState(
            cancellationInfo = "Can be cancelled until 23 Dec, 20:00",
            isCancelable = true
        ),
        ChangeOrCancelBookingUiState(
            nonCancellableReason = "This booking cannot be cancelled in our app or on the website. It may be possible to change your stay for an additional fee. Please contact our Customer support for assistance."
        ),
        ChangeOrCancelBookingUiState(
            errorMessage = R.string.general_api_error,
            isCancelable = false
        ),
        ChangeOrCancelBookingUiState(
            cancellationInfo = "Can be cancelled until 23 Dec, 20:00",
            isError = true,
            isCancelable = true
        )
    )
}

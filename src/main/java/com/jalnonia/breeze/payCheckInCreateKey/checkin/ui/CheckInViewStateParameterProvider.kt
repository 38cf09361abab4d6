/*
 * Provides sample CheckInUiState values for the screen previews, one for each combination of flow,
 * loading and error that changes what the screen draws.
 */
package com.jalnonia.breeze.payCheckInCreateKey.checkin.ui

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.jalnonia.breeze.payCheckInCreateKey.checkin.CheckInUiState
import com.jalnonia.breeze.shared.ViaPayOrCheckInOrCreate

/**
 * Each value becomes its own preview. Fields not set here keep their CheckInUiState defaults.
 */
class CheckInViewStateParameterProvider : PreviewParameterProvider<CheckInUiState> {

    /**
     * Five states in order: plain, pay-then-check-in, loading, loading after payment, and error
     * after payment. In the last one the error banner replaces the payment banner because
     * isLoading is false.
     */
    override val values = sequenceOf(
        CheckInUiState(
            checkInHeadline = "Check-in headline",
            paymentSuccess = "Payment was successful",
            genericCheckIn = "Check-in",
        ),
        CheckInUiState(
            checkInHeadline = "Check-in headline",
            paymentSuccess = "Payment was successful",
            genericCheckIn = "Check-in",
            viaPayOrCheckInOrCreate = ViaPayOrCheckInOrCreate.PAY_THEN_CHECK_IN,
        ),
        CheckInUiState(
            checkInHeadline = "Check-in headline",
            paymentSuccess = "Payment was successful",
            genericCheckIn = "Check-in",
            isLoading = true,
        ),
        CheckInUiState(
            checkInHeadline = "Check-in headline",
            paymentSuccess = "Payment was successful",
            genericCheckIn = "Check-in",
            viaPayOrCheckInOrCreate = ViaPayOrCheckInOrCreate.PAY_THEN_CHECK_IN,
            isLoading = true,
        ),
        CheckInUiState(
            checkInHeadline = "Check-in headline",
            paymentSuccess = "Payment was successful",
            genericCheckIn = "Check-in",
            viaPayOrCheckInOrCreate = ViaPayOrCheckInOrCreate.PAY_THEN_CHECK_IN,
            errorMessage = "Generic error",
        ),
    )
}

/*
 * Provides three sample check-out screen states for Compose previews. All three share the same
 * title, description and button texts. The second sets both showErrorLayout and errorMessage. The
 * third sets only errorMessage, so a preview can show how the screen renders a message without the
 * error layout flag.
 */
package com.jalnonia.breeze.payCheckInCreateKey.checkout.ui

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.jalnonia.breeze.payCheckInCreateKey.checkout.CheckOutUiState

class CheckOutViewStateParameterProvider
    : PreviewParameterProvider<CheckOutUiState> {
    // Each element of this sequence becomes a separate preview rendering, in the order listed.
    override val values: Sequence<CheckOutUiState> = sequenceOf(
        // ViewState 1
        CheckOutUiState(
            tvTitle = "Do you want to check out now?",
            tvDescription = "Used a physical key card? Please leave it in your room or in the reception.",
            cancel = "Cancel",
            checkOut = "Check out",
        ),
        // ViewState 2
        CheckOutUiState(
            showErrorLayout = true,
            errorMessage = "Oops! Something went wrong.",
            tvTitle = "Do you want to check out now?",
            tvDescription = "Used a physical key card? Please leave it in your room or in the reception.",
            cancel = "Cancel",
            checkOut = "Check out",
        ),
        // ViewState 3
        CheckOutUiState(
            errorMessage = "Oops! Something went wrong.",
            tvTitle = "Do you want to check out now?",
            tvDescription = "Used a physical key card? Please leave it in your room or in the reception.",
            cancel = "Cancel",
            checkOut = "Check out",
        ),
    )
}

package com.jalnonia.breeze.myStays.ui

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.jalnonia.breeze.myStays.model.BookingAction
import kotlin.sequences.Sequence

/**
 * Preview states: one active row without description, and one inactive row that shows its
 * description. Neither has bookingAndHotel, so a click only runs the empty onClick.
 */
class BookingActionParameterProvider : PreviewParameterProvider<BookingActionUiState> {

    override val values: Sequence<BookingActionUiState> = sequenceOf(
        BookingActionUiState(
            title = "Share this booking",
            enabledIcon = 2131231212,
            disabledIcon = 2131231213,
            isListView = false,
            isActionActive = true,
            actionDescription = null,
            actionType = BookingAction.BookingActionType.ADD_BOOKING,
            onClick = {},
        ),
        BookingActionUiState(
            title = "Mobile key",
            enabledIcon = 2131231181,
            disabledIcon = 2131231182,
            isListView = false,
            isActionActive = false,
            actionDescription = "Not checked-in yet",
            actionType = BookingAction.BookingActionType.ADD_BOOKING,
            onClick = {},
        ))
}

/*
 * Supplies the two preview states for BookingAction: an active row without a caption, and an
 * inactive row whose caption explains why, so both rendering branches are covered.
 */
package com.jalnonia.breeze.myStays.ui

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.jalnonia.breeze.R
import com.jalnonia.breeze.myStays.model.BookingAction
import kotlin.sequences.Sequence

class BookingActionParameterProvider : PreviewParameterProvider<BookingActionUiState> {

    /**
     * Neither state carries bookingAndHotel, so a tap in preview only runs the empty onClick. Both
     * use the same actionType, which the preview never reads.
     */
    override val values: Sequence<BookingActionUiState> = sequenceOf(
        BookingActionUiState(
            title = "Share this booking",
            enabledIcon = R.drawable.ic_share_booking_green,
            disabledIcon = R.drawable.ic_share_booking_gray,
            isListView = false,
            isActionActive = true,
            actionDescription = null,
            actionType = BookingAction.BookingActionType.ADD_BOOKING,
            onClick = {},
        ),
        BookingActionUiState(
            title = "Mobile key",
            enabledIcon = R.drawable.ic_mobilekey,
            disabledIcon = R.drawable.ic_mobilekey_disable,
            isListView = false,
            isActionActive = false,
            actionDescription = "Not checked-in yet",
            actionType = BookingAction.BookingActionType.ADD_BOOKING,
            onClick = {},
        ))
}

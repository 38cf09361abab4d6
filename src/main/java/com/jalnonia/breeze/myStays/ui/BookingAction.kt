/*
 * Renders one tappable booking-action row and builds its states from action data.
 * getBookingActionUiState maps each ActionData to a BookingActionUiState, deciding whether the
 * action is active and which availability text goes with it. BookingAction then draws that state,
 * greying out the icon and title when the action is inactive and showing the explanatory caption
 * only then. A tap runs the state's own onClick first, then reports the action type and booking to
 * the caller's onActionClicked. The preview feeds the composable from
 * BookingActionParameterProvider.
 */
package com.jalnonia.breeze.myStays.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.jalnonia.breeze.core.ui.component.SeparatorStrokeTintDisabled
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.core.ui.theme.bodyPrimaryStyle
import com.jalnonia.breeze.core.ui.theme.caption1SecondaryStyle
import com.jalnonia.breeze.core.ui.theme.tintDisabledContrast
import com.jalnonia.breeze.core.ui.util.DevicePreviews
import com.jalnonia.breeze.myStays.model.BookingAction
import com.jalnonia.breeze.shared.room.BookingAndHotel

@Composable
fun BookingAction(
    uiState: BookingActionUiState,
    onActionClicked: (BookingAction.BookingActionType, BookingAndHotel) -> Unit,
) {
    // The first argument of clickable is enabled, so an inactive row ignores taps and neither
    // callback below runs.
    Column(
        modifier = Modifier
            .clickable(uiState.isActionActive) {
                // The state's own onClick always runs first. The caller's callback follows only
                // when a booking is attached, so states without bookingAndHotel, like the preview
                // ones, fire onClick alone.
                uiState.onClick?.invoke()
                uiState.bookingAndHotel?.let {
                    onActionClicked.invoke(uiState.actionType, it)
                }
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The separator is only drawn outside of list view
        if (!uiState.isListView) {
            SeparatorStrokeTintDisabled()
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Inactive rows switch to the disabled drawable instead of tinting the enabled one.
            Image(
                painterResource(
                    if (uiState.isActionActive) uiState.enabledIcon else uiState.disabledIcon
                ),
                "Booking action image",
                Modifier.align(Alignment.CenterVertically)
            )
            Column(
                modifier = Modifier.padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Color.Unspecified keeps the color that comes from bodyPrimaryStyle, while
                // inactive titles take the disabled contrast tint.
                Text(
                    text = uiState.title,
                    style = bodyPrimaryStyle,
                    color = if (uiState.isActionActive) Color.Unspecified else tintDisabledContrast,
                )
                // Rows built by getBookingActionUiState are inactive only when a description
                // exists, so every inactive row built there gets this caption.
                if (!uiState.isActionActive && uiState.actionDescription != null) {
                    Text(
                        text = uiState.actionDescription,
                        modifier = Modifier.padding(top = 4.dp),
                        style = caption1SecondaryStyle,
                        color = tintDisabledContrast,
                    )
                }
            }
        }
    }
}

@DevicePreviews
@Composable
private fun BookingAction_preview(
    @PreviewParameter(BookingActionParameterProvider::class) state: BookingActionUiState
) {
    AppTheme {
        BookingAction(state, { _,_ -> })
    }
}

fun getBookingActionUiState(
    shortActions: List<BookingAction.ActionData>,
    bookingAndHotel: BookingAndHotel,
    isListView: Boolean,
): List<BookingActionUiState> {
    return shortActions.map { actionData ->
        val actionDescription = if (actionData.activeRange != null && actionData.description != null) {
            // showActionAvailableText combines the range and the description with the booking, and
            // an action that lacks either one gets no caption.
            bookingAndHotel.booking.showActionAvailableText(
                actionData.activeRange,
                actionData.description
            )
        } else null
        // The action is active unless all three checks fail. If a range is set, the booking falls
        // outside it per isActionActive and a caption exists, the row is greyed out, but the same
        // action without a description stays active.
        BookingActionUiState(
            title = actionData.title,
            enabledIcon = actionData.enabledDrawableRes,
            disabledIcon = actionData.disabledDrawableRes,
            isListView = isListView,
            isActionActive = actionData.activeRange == null
                    || bookingAndHotel.booking.isActionActive(actionData.activeRange)
                    || actionDescription == null,
            actionDescription = actionDescription,
            actionType = actionData.type,
            onClick = actionData.onClick,
            bookingAndHotel = bookingAndHotel
        )
    }
}

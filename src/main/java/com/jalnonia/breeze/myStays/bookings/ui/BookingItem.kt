/*
 * Renders one booking as a rounded, bordered surface that reports item taps through onClickBooking
 * and per-action taps through onActionClicked. BookingItem picks its layout from
 * uiState.isExpanded. The expanded layout stacks a hotel image, a badge over it and a details card
 * pushed down by the image's measured height. The collapsed layout shows only the details.
 * BookingDetails serves both layouts and lists hotel name, stay dates, a room number toggle, an
 * optional view-booking banner and one BookingAction per action state, all read from
 * BookingItemUiState.
 */
package com.jalnonia.breeze.myStays.bookings.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.jalnonia.breeze.R as DesignR
import com.jalnonia.breeze.core.ui.component.Badge
import com.jalnonia.breeze.core.ui.component.SeparatorStrokeTintDisabledContrast
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.core.ui.theme.backgroundPrimary
import com.jalnonia.breeze.core.ui.theme.backgroundSecondary
import com.jalnonia.breeze.core.ui.theme.calloutPrimaryStyle
import com.jalnonia.breeze.core.ui.theme.calloutTintPrimaryStyle
import com.jalnonia.breeze.core.ui.theme.footnotePrimaryStyle
import com.jalnonia.breeze.core.ui.theme.tintDisabledContrast
import com.jalnonia.breeze.core.ui.theme.title3PrimaryStyle
import com.jalnonia.breeze.core.ui.util.DevicePreviews
import com.jalnonia.breeze.myStays.model.BookingAction.BookingActionType
import com.jalnonia.breeze.myStays.ui.BookingAction
import com.jalnonia.breeze.shared.room.BookingAndHotel

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BookingItem(
    uiState: BookingItemUiState,
    modifier: Modifier = Modifier,
    onClickBooking: (BookingAndHotel) -> Unit,
    onActionClicked: (BookingActionType, BookingAndHotel) -> Unit
) {
    // Tapping anywhere on the item, outside the inner clickables, reports the whole booking; an
    // item without one reports nothing.
    Surface(
        onClick = { uiState.bookingAndHotel?.let(onClickBooking) },
        modifier = modifier,
        shape = RoundedCornerShape(16.dp),
        color = backgroundSecondary,
        border = BorderStroke(1.dp, tintDisabledContrast),
        elevation = 0.dp
    ) {
        if (uiState.isExpanded) {
            // Holds the image height minus the 16dp overlap, in pixels, and survives recreation
            // through rememberSaveable. It starts at 0, so on the first pass the card sits at the
            // top of the Box. Once onGloballyPositioned writes a value, the item recomposes.
            // Example: a 600px image at density 2.5 gives 600 − 40 = 560px, which becomes 224dp of
            // top padding.
            var hotelImageHeightPx by rememberSaveable { mutableFloatStateOf(0f) }
            // Density is captured here because the onGloballyPositioned lambda is not composable
            // and cannot read LocalDensity itself.
            val currentLocalDensity = LocalDensity.current

            // Children are stacked in order: the image at the back, then the badge at its
            // top-left, then the details card drawn over the image's lower edge.
            Box {
                AsyncImage(
                    model = uiState.imageUrl,
                    contentDescription = "Hotel image",
                    modifier = Modifier
                        .onGloballyPositioned { coordinates ->
                            // The details card overlaps the bottom 16dp of the image
                            // (never below 0: an image that has not loaded has no height)
                            hotelImageHeightPx =
                                (coordinates.size.height - with(currentLocalDensity) { 16.dp.toPx() }).coerceAtLeast(0f)
                        }
                        .fillMaxWidth()
                )

                // Only the expanded layout shows the badge over the image, and BookingDetails
                // skips its own badge when isExpanded is true, so the badge appears just once.
                Badge(
                    text = AnnotatedString(uiState.badgeText),
                    textColor = uiState.badgeTextColor,
                    background = uiState.badgeBackground,
                    modifier = Modifier
                        .padding(start = 16.dp, top = 16.dp)
                )

                // The top padding turns the stored pixel height back into dp with the current
                // density, which lines the card's top up with the image bottom minus 16dp.
                Card(
                    modifier = Modifier
                        .padding(top = with(LocalDensity.current) { hotelImageHeightPx.toDp() })
                        .fillMaxWidth(),
                    shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
                    backgroundColor = backgroundSecondary,
                    border = BorderStroke(1.dp, tintDisabledContrast),
                    elevation = 0.dp
                ) {
                    BookingDetails(uiState, onActionClicked)
                }
            }
        } else {
            BookingDetails(uiState, onActionClicked)
        }
    }
}

@Composable
private fun BookingDetails(
    uiState: BookingItemUiState,
    onActionClicked: (BookingActionType, BookingAndHotel) -> Unit
) {
    // Holds whether the formatted room number or the prompt label is shown. It flips on each tap
    // of that text and is saved across configuration changes.
    var showRoomNumber by rememberSaveable { mutableStateOf(false) }

    Column {
        Row(modifier = Modifier.padding(16.dp)) {
            Column {
                Row {
                    Text(
                        text = uiState.hotelName,
                        style = calloutPrimaryStyle
                    )
                }
                Text(
                    text = uiState.hotelStayDates,
                    modifier = Modifier.padding(top = 8.dp),
                    style = footnotePrimaryStyle
                )

                // The collapsed layout has no image, so the badge goes here under the dates
                // instead.
                if (!uiState.isExpanded) {
                    Badge(
                        text = AnnotatedString(uiState.badgeText),
                        textColor = uiState.badgeTextColor,
                        background = uiState.badgeBackground,
                        modifier = Modifier.padding(top = 8.dp)
                    )
                }

                // The whole room number line is omitted when roomNumber is null.
                uiState.roomNumber?.let { roomNumber ->

                    Text(
                        text = if (!showRoomNumber) {
                            uiState.myStaysItemButtonShowRoomNumber
                        } else {
                            // genericRoomNumber is used as a format pattern with the default
                            // locale. For example, a pattern of "Room %s" and a roomNumber of
                            // "412" produce "Room 412".
                            String.format(uiState.genericRoomNumber, roomNumber)
                        },
                        modifier = Modifier
                            .padding(top = 8.dp)
                            .clickable { showRoomNumber = !showRoomNumber },
                        style = calloutTintPrimaryStyle
                    )
                }
            }

            // The weighted spacer takes all leftover width, which pushes the header graphic to the
            // row's end.
            Spacer(Modifier.weight(1f))

            Image(
                painter = painterResource(id = DesignR.drawable.ic_graphics_headers_120pt),
                contentDescription = "Booking action image",
                modifier = Modifier.align(Alignment.CenterVertically)
            )
        }

        // The extra banner row with the key icon and the information title is shown only when
        // isViewBooking is true.
        if (uiState.isViewBooking) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(backgroundPrimary)
                    .padding(16.dp)
            ) {
                Image(
                    painter = painterResource(id = DesignR.drawable.ic_key_circle_24pt),
                    contentDescription = "someone else booking image",
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .drawBehind {
                            // The radius is 42 pixels, not dp, so the circle's size next to the
                            // 24pt icon changes with screen density. drawCircle centers it on the
                            // icon's bounds by default.
                            drawCircle(
                                color = tintDisabledContrast,
                                radius = 42f
                            )
                        }
                )
                Text(
                    text = uiState.viewBookingInformationTitle,
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(start = 16.dp, top = 0.dp),
                    style = title3PrimaryStyle
                )
            }
        }

        // The separator is always drawn, even when the action list below is empty.
        SeparatorStrokeTintDisabledContrast()
        // One BookingAction row is added per action state, in list order, and each row gets the
        // same onActionClicked callback.
        uiState.bookingActionUiStates.forEach {
            BookingAction(it, onActionClicked)
        }
    }
}

/**
 * The uiState comes in as a parameter, and both callbacks do nothing, so taps in the preview only
 * change the local toggle state.
 */
@DevicePreviews
@Composable
private fun BookingItem_Preview(
    uiState: BookingItemUiState
) {
    val ignoreBookingClick: (BookingAndHotel) -> Unit = { }
    val ignoreActionClick: (BookingActionType, BookingAndHotel) -> Unit = { _, _ -> }
    AppTheme {
        BookingItem(
            uiState, Modifier, ignoreBookingClick, ignoreActionClick
        )
    }
}

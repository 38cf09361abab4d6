/*
 * Renders the signed-out My Stays screen, choosing its layout from whether uiState.bookings is
 * empty. With no bookings it shows a scrollable empty state: a cropped hero image, a title, a
 * promise line and the shared Actions block. With bookings it shows a toolbar and a lazy list of
 * BookingItem rows, with the same Actions block as the final list item. Every callback is handed
 * straight through to child composables, and the only state held here is the remembered scroll and
 * list states.
 */
package com.jalnonia.breeze.myStays.bookings.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.jalnonia.breeze.R
import com.jalnonia.breeze.core.ui.component.AppToolbar
import com.jalnonia.breeze.core.ui.component.PrimaryButton
import com.jalnonia.breeze.core.ui.component.SecondaryButton
import com.jalnonia.breeze.core.ui.component.LinkIcon
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.core.ui.theme.backgroundSecondary
import com.jalnonia.breeze.core.ui.theme.bodyPrimaryStyle
import com.jalnonia.breeze.core.ui.theme.largeTitleStyle
import com.jalnonia.breeze.core.ui.util.DevicePreviews
import com.jalnonia.breeze.core.ui.util.calculateImageMaxHeight
import com.jalnonia.breeze.myStays.bookings.LoggedOutUiState
import com.jalnonia.breeze.myStays.model.BookingAction
import com.jalnonia.breeze.shared.room.BookingAndHotel

/**
 * Shared button block used by both layouts; it holds no state and forwards each click to the
 * matching caller lambda.
 */
@Composable
private fun Actions(
    onLogin: () -> Unit,
    onCreateAccount: () -> Unit,
    onAddBooking: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The buttons fill the width this column receives, so the caller's modifier (both callers cap
    // it at 356 dp) sets how wide they end up.
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        PrimaryButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 28.dp),
            text = stringResource(R.string.MyStays_LoginButton),
            onClick = onLogin
        )
        SecondaryButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp),
            text = stringResource(R.string.MyStays_CreateAccountButton),
            onClick = onCreateAccount
        )
        // Padding comes before clip, so the 16 dp rounded clip applies to the link's own area and
        // not to the 12 dp margin around it.
        LinkIcon(
            modifier = Modifier
                .padding(vertical = 12.dp)
                .clip(RoundedCornerShape(16.dp)),
            text = stringResource(R.string.MyStays_AddBooking),
            iconRes = R.drawable.ic_booking_plus,
            onClick = onAddBooking
        )
    }
}

@Composable
fun LoggedOutScreen(
    uiState: LoggedOutUiState,
    onLogin: () -> Unit,
    onCreateAccount: () -> Unit,
    onAddBooking: () -> Unit,
    onNavigateToBooking: (bookingAndHotel: BookingAndHotel) -> Unit,
    onActionClick: (actionType: BookingAction.BookingActionType, bookingAndHotel: BookingAndHotel) -> Unit,
) {
    // The 0.45f value is passed unchanged to calculateImageMaxHeight, whose result is used only as
    // the upper height bound of the hero image box.
    val emptyStatePercentage = 0.45f
    val imageMaxHeight = calculateImageMaxHeight(emptyStatePercentage)
    // Remembered before the branch, so it is created on every composition even when the empty
    // layout is shown and the list is absent.
    val lazyListState = rememberLazyListState()
    val bookings = uiState.bookings
    // An empty list selects the full-page empty state; any bookings switch to the list layout, so
    // the two never appear together.
    if (bookings.isEmpty()) {
        // The verticalScroll lets the image, texts and buttons scroll when together they exceed
        // the screen height, for example on short or landscape screens.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(backgroundSecondary, RectangleShape)
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The box spans the full width but is bounded in height by imageMaxHeight, so the
            // image cannot push the text and buttons off the first view beyond that cap.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(max = imageMaxHeight),
                contentAlignment = Alignment.Center,
            ) {
                // With fillMaxSize and ContentScale.Crop, the image scales to cover the whole
                // bounded box and any overflow is cropped rather than letterboxed.
                Image(
                    modifier = Modifier.fillMaxSize(),
                    painter = painterResource(R.drawable.logged_out_login_bg),
                    contentDescription = null,
                    contentScale = ContentScale.Crop
                )
            }

            // Texts and actions are capped at 356 dp wide so they stay a readable column on wide
            // screens, while the image above still spans the full width.
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .widthIn(max = 356.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(R.string.MyStays_EmptyStateTitle),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 28.dp),
                    style = largeTitleStyle,
                    textAlign = TextAlign.Center
                )
                Text(
                    text = stringResource(R.string.MyStays_EmptyStatePromise),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 20.dp),
                    style = bodyPrimaryStyle,
                    textAlign = TextAlign.Center
                )
                Actions(
                    modifier = Modifier
                        .padding(vertical = 16.dp)
                        .widthIn(max = 356.dp),
                    onLogin = onLogin,
                    onCreateAccount = onCreateAccount,
                    onAddBooking = onAddBooking,
                )
            }
        }
    } else {
        // The toolbar stays fixed above the list because it sits outside the LazyColumn, so only
        // the rows scroll.
        Column(modifier = Modifier) {
            AppToolbar(title = stringResource(R.string.MyStays_Title))
            // Rows come first and the Actions item last, so the login and add-booking options
            // appear after the final booking.
            LazyColumn(
                state = lazyListState,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // When bookingAndHotel, booking or bookingId is null, the key falls back to
                // "booking_" plus the row index. Row keys must stay distinct from each other and
                // from the "actions" key below.
                itemsIndexed(
                    items = bookings,
                    key = { index, state ->
                        state.bookingAndHotel?.booking?.bookingId ?: "booking_$index"
                    },
                ) { _, bookingState ->
                    BookingItem(
                        modifier = Modifier
                            .padding(
                                start = 16.dp,
                                top = 16.dp,
                                end = 16.dp
                            )
                            .fillMaxWidth()
                            .background(
                                color = backgroundSecondary,
                                shape = RectangleShape
                            ),
                        uiState = bookingState,
                        onClickBooking = onNavigateToBooking,
                        onActionClicked = onActionClick,
                    )
                }
                // This fixed key keeps the action block's identity stable when rows are added or
                // removed above it.
                item(
                    key = "actions"
                ) {
                    // Uses all-round 16 dp padding here, whereas the empty state uses
                    // vertical-only padding because its parent column already adds horizontal
                    // padding.
                    Actions(
                        modifier = Modifier
                            .padding(16.dp)
                            .widthIn(max = 356.dp),
                        onLogin = onLogin,
                        onCreateAccount = onCreateAccount,
                        onAddBooking = onAddBooking,
                    )
                }
            }
        }
    }
}

/**
 * Renders the screen inside AppTheme with no-op callbacks, so any interaction in the preview does
 * nothing.
 */
@DevicePreviews
@Composable
private fun LoggedOut_preview(
    state: LoggedOutUiState
) {
    AppTheme {
        LoggedOutScreen(
            uiState = state,
            onLogin = {},
            onCreateAccount = {},
            onAddBooking = {},
            onNavigateToBooking = {},
            onActionClick = { _, _ -> },
        )
    }
}

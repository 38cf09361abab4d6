/*
 * Builds the parking section of a facility screen from a ParkingUiState, showing each part only
 * when its data is present. Parts are stacked in a fixed order: directions, parking options, a
 * booking button, rates, comments, chargers, then trailing space. User actions do not change state
 * here; they are forwarded to the FacilityCallback, whose directions and copy handlers are passed
 * straight to Direction.
 */
package com.jalnonia.breeze.feature.facilities.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalnonia.breeze.core.ui.component.PrimaryButton
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.core.ui.util.DevicePreviews
import com.jalnonia.breeze.feature.facilities.ContentUiState
import com.jalnonia.breeze.feature.facilities.ParkingUiState

/**
 * Preview of the first parking state; first() throws NoSuchElementException if parkingUiStates is
 * empty, and the callbacks do nothing.
 */
@DevicePreviews
@Composable
private fun ParkingContent_preview(
    uiState: ContentUiState.ParkingContentUiState,
) = AppTheme {
    ParkingContent(
        uiState = uiState.parkingUiStates.first(),
        callback = object : FacilityCallback {
            override fun onBookingLinkClick(bookingUrl: String) {
                // no-op
            }

            override fun onCopyClick(address: String, message: String) {
                // no-op
            }

            override fun onDirectionsClick(address: String) {
                // no-op
            }
        },
    )
}

@Composable
fun ParkingContent(uiState: ParkingUiState, callback: FacilityCallback) {
    Column {
        // A null direction leaves out the whole directions block, together with its padding.
        uiState.direction?.let { direction ->
            Direction(
                modifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 16.dp),
                uiState = direction,
                onDirectionsClick = callback::onDirectionsClick,
                onCopyClick = callback::onCopyClick,
            )
        }

        // One ParkingOptions per entry, in list order, with no padding added here, so an empty
        // list adds nothing.
        uiState.optionList.forEach { ParkingOptions(it) }

        // The button appears only when bookingLink is non-null; the lambda captures that non-null
        // value, so the callback never gets null.
        uiState.bookingLink?.let { bookingUrl ->
            PrimaryButton(
                modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 24.dp, end = 16.dp),
                text = uiState.buttonTitle,
                onClick = { callback.onBookingLinkClick(bookingUrl) },
            )
        }

        uiState.parkingRates?.let {
            ParkingRatesAndPaymentItem(
                modifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp),
                uiState = it,
            )
        }

        // An empty list hides the whole section, including its title.
        if (uiState.comments.isNotEmpty()) {
            ParkingComments(
                modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
                title = uiState.commentsTitle,
                comments = uiState.comments,
            )
        }

        // An empty chargerTypeList hides the whole charger section, including its title.
        if (uiState.chargerTypeList.isNotEmpty()) {
            Chargers(
                modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
                title = uiState.chargerTitle,
                uiStates = uiState.chargerTypeList,
            )
        }

        // A Spacer with no size of its own is made tall only by its padding: 16dp above plus 16dp
        // below gives 32dp of space after the last section.
        Spacer(
            modifier = Modifier.padding(vertical = 16.dp)
        )
    }
}

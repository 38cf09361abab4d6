/*
 * Renders the facilities section of a booking screen from a FacilitiesUiState. It shows an
 * optional add-ons link, then content chosen by the loading state, then an optional hotel services
 * card. No state is held here: every decision comes from the parameters, and taps are forwarded to
 * the caller's lambdas. In the success state, items are grouped under text headings, and a tap
 * sends that item's facility ids with the booking id to navigateToFacility.
 */
package com.jalnonia.breeze.myStays.booking.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.jalnonia.breeze.R
import com.jalnonia.breeze.core.ui.component.ImageSize
import com.jalnonia.breeze.core.ui.component.LinkWithImage
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.core.ui.theme.title2Style
import com.jalnonia.breeze.core.ui.util.DevicePreviews
import com.jalnonia.breeze.myStays.booking.BookingViewModel.FacilitiesUiState
import com.jalnonia.breeze.myStays.domain.FacilityItemUiState
import com.jalnonia.breeze.shared.ui.shimmerBrush

/**
 * The url is only checked for being present and non-blank and is never passed on, so the hotel
 * services click carries no data.
 */
@Composable
internal fun FacilityListItem(
    uiState: FacilitiesUiState,
    bookingId: String,
    url: String?,
    navigateToFacility: (facilityIds: List<String>, bookingId: String) -> Unit,
    onClickHotelServices: () -> Unit,
    navigateToAddons: () -> Unit,
) {
    Column(modifier = Modifier.padding(top = 16.dp)) {
        if (uiState.shouldShowAddons) {
            // The add-ons link gets its own padded column, so when shown it sits 16dp below the
            // outer column's own 16dp top padding.
            Column(modifier = Modifier.padding(top = 16.dp)) {
                LinkWithImage(
                    title = uiState.addonsTitle,
                    onClick = navigateToAddons,
                    imageSize = ImageSize.SMALL,
                    bigImageResId = R.drawable.ic_drawer_space
                )
            }
        }

        // Binding the state to a local lets the Success branch smart-cast and read itemsUiState.
        when (val facilitiesState = uiState.state) {
            // Empty draws nothing, leaving only the add-ons link and the services card if their
            // conditions hold.
            FacilitiesUiState.UiState.Empty -> Unit
            FacilitiesUiState.UiState.Loading -> {
                // Shimmer placeholders while the facilities are loading
                repeat(2) {
                    // Each placeholder is a 64dp full-width rounded box, so two of them stand in
                    // for rows before data arrives.
                    Box(
                        modifier = Modifier
                            .padding(top = 16.dp)
                            .fillMaxWidth()
                            .height(64.dp)
                            .clip(RoundedCornerShape(16.dp))
                            .background(shimmerBrush())
                    )
                }
            }

            is FacilitiesUiState.UiState.Success -> {
                // Headings appear in the map's key iteration order, and each is followed by its
                // own items.
                for (heading in facilitiesState.itemsUiState.keys) {
                    Text(
                        text = heading,
                        style = title2Style,
                        modifier = Modifier.padding(top = 16.dp)
                    )

                    // The map lookup returns a nullable list, so a missing entry draws just the
                    // heading with no rows.
                    facilitiesState.itemsUiState[heading]?.forEach {
                        LinkWithImage(
                            modifier = Modifier.padding(top = 16.dp),
                            title = it.title,
                            imageSize = ImageSize.SMALL,
                            imageUrl = it.imageUrl,
                            onClick = { navigateToFacility(it.facilityIds, bookingId) }
                        )
                    }
                }
            }
        }
        // A null, empty or whitespace-only url hides the card; the preview's "url" shows it.
        if (!url.isNullOrBlank()) {
            HotelServicesCard(
                text = uiState.myStaysDetailsHotelOverviewTitle,
                onClick = onClickHotelServices,
                modifier = Modifier.padding(top = 32.dp)
            )
        }
    }
}

/**
 * Previews the Success branch with one heading and one item inside AppTheme.
 */
@DevicePreviews
@Composable
private fun FacilityListItem_preview() {
    AppTheme {
        FacilityListItem(
            uiState = FacilitiesUiState(
                state = FacilitiesUiState.UiState.Success(
                    mapOf(
                        "More to love on-site" to listOf(
                            FacilityItemUiState(
                                title = "The Social Sign"
                            )
                        )
                    )
                )
            ),
            bookingId = "",
            url = "url",
            navigateToFacility = { _, _ -> },
            onClickHotelServices = {},
            navigateToAddons = {}
        )
    }
}

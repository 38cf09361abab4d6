/*
 * Renders a details screen for either a facility or a parking content state. A fixed toolbar with
 * a back action sits above one scrolling column. That column holds a cropped header image, an
 * optional badge pill, a title of up to two lines and a body that depends on the state type:
 * FacilityScreen for facilities, ParkingScreen for parking. The callback goes to the toolbar's
 * back action and on to whichever body is shown. Two previews render sample states with a callback
 * that does nothing.
 */
package com.jalnonia.breeze.feature.facilities.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.jalnonia.breeze.R
import com.jalnonia.breeze.core.ui.component.AppToolbar
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.core.ui.theme.backgroundSecondary
import com.jalnonia.breeze.core.ui.theme.caption2PrimaryStyle
import com.jalnonia.breeze.core.ui.theme.decorationSecondary
import com.jalnonia.breeze.core.ui.theme.foregroundPrimary
import com.jalnonia.breeze.core.ui.theme.largeTitle
import com.jalnonia.breeze.core.ui.util.DevicePreviews
import com.jalnonia.breeze.core.ui.util.calculateImageMaxHeight
import com.jalnonia.breeze.core.ui.util.fillMaxContentWidth
import com.jalnonia.breeze.feature.facilities.ContentUiState
import com.jalnonia.breeze.feature.facilities.ParkingUiState

/**
 * Both `when` blocks here list the two content state types with no else branch, so a new state
 * type has to be handled in each of them.
 */
@Composable
fun FacilitiesScreen(
    uiState: ContentUiState,
    callback: FacilitiesScreenCallback,
) {
    // Parking screens show the header image at half the height of facility screens
    val imageHeightDivider = when (uiState) {
        is ContentUiState.FacilityContentUiState -> 1
        is ContentUiState.ParkingContentUiState -> 2
    }
    // The divider scales the shared cap: if calculateImageMaxHeight(0.6f) gave 400.dp, a facility
    // image could reach 400.dp while a parking image is capped at 200.dp.
    val imageMaxHeight = calculateImageMaxHeight(0.6f) / imageHeightDivider
    // Only the inner column scrolls, so the toolbar stays in place while the image, title and body
    // scroll together beneath it.
    Column(modifier = Modifier.fillMaxHeight().background(backgroundSecondary)) {
        // The back arrow only forwards to callback.onNavigateUp; this composable does no
        // navigation of its own.
        AppToolbar(
            title = uiState.toolbarTitle,
            Icons.Filled.ArrowBack,
            onNavigateUp = { callback.onNavigateUp() },
        )
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The Box sets only a maximum height, and the image fills whatever height the Box ends
            // up with.
            Box(modifier = Modifier.fillMaxWidth().heightIn(max = imageMaxHeight)) {
                // A null imageUrl is replaced by an empty string so the model passed to Coil is
                // never null; Crop fills the box and cuts off the image edges that overflow.
                AsyncImage(
                    model = uiState.imageUrl ?: "",
                    contentDescription = "Facility image",
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop,
                )
            }
            // The badge, title and variant body share this column, with 24.dp of vertical padding
            // around the group.
            Column(
                modifier = Modifier.fillMaxHeight().fillMaxContentWidth().padding(vertical = 24.dp),
            ) {
                // The badge is drawn only when it is non-null. clip comes before background so the
                // fill is rounded, and the padding after background keeps the text inside the
                // pill.
                uiState.badge?.let {
                    Text(
                        text = AnnotatedString(it),
                        color = foregroundPrimary,
                        style = caption2PrimaryStyle,
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .clip(RoundedCornerShape(24.dp))
                            .background(decorationSecondary)
                            .padding(horizontal = 12.dp, vertical = 6.dp),
                    )
                }
                // Long titles stop at two lines with an ellipsis and stay centred with 16.dp side
                // insets.
                Text(
                    text = uiState.title,
                    color = foregroundPrimary,
                    style = largeTitle,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    modifier = Modifier
                        .padding(start = 16.dp, top = 8.dp, end = 16.dp)
                        .align(Alignment.CenterHorizontally),
                )
                // Inside each branch uiState is smart-cast to its subtype, which is what makes
                // parkingUiStates reachable in the parking branch.
                when (uiState) {
                    is ContentUiState.FacilityContentUiState -> FacilityScreen(
                        uiState = uiState,
                        callback = callback,
                    )

                    is ContentUiState.ParkingContentUiState -> ParkingScreen(
                        uiStates = uiState.parkingUiStates,
                        callback = callback,
                    )
                }
            }
        }
    }
}

/**
 * A callback that ignores every event, so the previews can render without a screen host.
 */
private val emptyCallback = object : FacilitiesScreenCallback {
    override fun onNavigateUp() = Unit
    override fun onCallClick(phoneNumber: String) = Unit
    override fun onEmailClick(email: String) = Unit
    override fun onDirectionsClick(address: String) = Unit
    override fun onBookingLinkClick(bookingUrl: String) = Unit
    override fun onCopyClick(address: String, message: String) = Unit
}

/**
 * The facility preview sets a badge and an empty imageUrl, so it shows the badge pill above the
 * title.
 */
@DevicePreviews
@Composable
private fun Facility_preview() {
    AppTheme {
        FacilitiesScreen(
            uiState = ContentUiState.FacilityContentUiState(
                toolbarTitle = "Facility amenities",
                badge = "Included",
                title = "Include breakfast with your reservation.",
                imageUrl = "",
                description = "Lorem Ipsum is simply dummy text of the printing and typesetting industry. Lorem Ipsum has been the industry's standard dummy text of",
            ),
            callback = emptyCallback,
        )
    }
}

/**
 * Sample parking with two entries, each with a different button and link.
 */
@DevicePreviews
@Composable
private fun Parking_preview() {
    AppTheme {
        // The first entry's bookingLink holds address text and goes with a copy-style button
        // title, while the second holds a URL and goes with a link title.
        FacilitiesScreen(
            uiState = ContentUiState.ParkingContentUiState(
                toolbarTitle = "Parking amenities",
                imageUrl = "",
                title = "Secure parking for guests of the hotel",
                parkingUiStates = listOf(
                    ParkingUiState(
                        tabTitle = "Long stay parking",
                        buttonTitle = "Copy address",
                        bookingLink = "Copy address Example Street 1, 0000, Sampletown Norway",
                        comments = listOf(
                            "Parking may be booked ahead of time depending on availability and by contacting the hotel. The parking lot is open 24/7, guarded by a barrier or fence and it also has video surveillance."
                        ),
                    ),
                    ParkingUiState(
                        tabTitle = "Free parking",
                        buttonTitle = "Link",
                        bookingLink = "https://www.hotel.example/reservation/reservation-details?sig=SIGNATURE_PLACEHOLDER",
                        comments = listOf(
                            "Parking may be booked ahead of time depending on availability and by contacting the hotel. The parking lot is open 24/7, guarded by a barrier or fence and it also has video surveillance."
                        ),
                    ),
                ),
            ),
            callback = emptyCallback,
        )
    }
}

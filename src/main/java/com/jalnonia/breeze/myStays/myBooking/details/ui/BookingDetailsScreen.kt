/*
 * Renders a booking's details from a prepared BookingDetailsUiState and passes every user action
 * to a BookingDetailsCallback instead of handling it here. A scrolling body stacks the hotel,
 * booking reference, arrival and departure dates, guests, an optional cancelled badge and optional
 * add-ons, and an optional footer sits below it. The private section composables only read their
 * slice of state and invoke callback lambdas. The ScrollState comes from the caller, so the scroll
 * position is held outside this function.
 */
package com.jalnonia.breeze.myStays.myBooking.details.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.ScrollState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.jalnonia.breeze.R
import com.jalnonia.breeze.core.ui.component.Badge
import com.jalnonia.breeze.core.ui.component.CopyTextButton
import com.jalnonia.breeze.core.ui.component.GuestSection
import com.jalnonia.breeze.core.ui.component.HotelSection
import com.jalnonia.breeze.core.ui.component.ImageTitleDescriptionRow
import com.jalnonia.breeze.core.ui.component.OutlinedButton
import com.jalnonia.breeze.core.ui.component.SeparatorStrokeTintDisabled
import com.jalnonia.breeze.core.ui.component.SeparatorStrokeTintDisabledContrast
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.core.ui.theme.backgroundSecondary
import com.jalnonia.breeze.core.ui.theme.decorationSecondary
import com.jalnonia.breeze.core.ui.theme.errorPrimary
import com.jalnonia.breeze.core.ui.theme.footnoteSecondaryStyle
import com.jalnonia.breeze.core.ui.theme.footnoteTintStyle
import com.jalnonia.breeze.core.ui.theme.subheadlinePrimaryStyle
import com.jalnonia.breeze.core.ui.util.DevicePreviews
import com.jalnonia.breeze.myStays.myBooking.details.AddonSectionUiState
import com.jalnonia.breeze.myStays.myBooking.details.BookingDetailsUiState
import com.jalnonia.breeze.myStays.myBooking.details.DateSectionUiState

/**
 * Draws sections in a fixed top-to-bottom order, with separators between them; the cancelled badge
 * and add-on section appear only when their flags allow.
 */
@Composable
fun BookingDetailsScreen(
    uiState: BookingDetailsUiState,
    callback: BookingDetailsCallback,
    scrollState: ScrollState
) {
    Column(modifier = Modifier.fillMaxSize()) {
        // weight(1f) makes the scrolling body take whatever height the footer leaves, keeping the
        // footer at the bottom; padding comes after verticalScroll, so the 16dp inset scrolls with
        // the content.
        Column(modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
            .padding(16.dp)
            .weight(1f)
        ) {
            HotelSection(
                uiState = uiState.hotelSectionUiState
            )

            SeparatorStrokeTintDisabledContrast(modifier = Modifier.padding(top = 16.dp))

            BookingReferenceSection(
                state = uiState,
                onCopyText = callback::onCopyText
            )

            SeparatorStrokeTintDisabledContrast(modifier = Modifier.padding(top = 8.dp))

            DateSection(uiState.arrivalDateSectionUiState)

            DateSection(uiState.departureDateSectionUiState)

            SeparatorStrokeTintDisabledContrast(modifier = Modifier.padding(top = 16.dp))

            GuestSection(uiState.guestSectionUiState)

            SeparatorStrokeTintDisabledContrast(modifier = Modifier.padding(top = 16.dp))

            if (uiState.isCancelled) {
                Badge(
                    text = AnnotatedString(stringResource(R.string.cancelled)),
                    textColor = errorPrimary,
                    background = decorationSecondary,
                    modifier = Modifier.padding(top = 24.dp)
                )
            }

            // Both conditions are required: showAddons can be true while the add-on state is null,
            // and then nothing is drawn.
            if (uiState.showAddons && uiState.addonSectionUiState != null) {
                AddonSection(
                    state = uiState.addonSectionUiState,
                    onClickNavigateToAddons = callback::onClickNavigateToAddons
                )
            }
        }

        // The footer sits outside the scrolling column, so the change-or-cancel button stays
        // visible at any scroll position. It is shown only when showMakeChangesCTA is set.
        if (uiState.showMakeChangesCTA) Box(modifier = Modifier
            .fillMaxWidth()
            .background(backgroundSecondary)
        ) {
            SeparatorStrokeTintDisabled(
                modifier = Modifier.align(Alignment.TopCenter)
            )

            OutlinedButton(
                text = stringResource(R.string.my_booking_change_or_cancel_booking_button_title),
                onClick = callback::onChangeOrCancelBooking,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 24.dp),
            )
        }
    }
}

/**
 * Shows the reference description with a copy button; the button does not copy anything itself.
 */
@Composable
private fun BookingReferenceSection(
    state: BookingDetailsUiState,
    onCopyText: (String, String) -> Unit
) {
    Row(modifier = Modifier
        .fillMaxWidth()
        .padding(top = 8.dp)
    ) {
        Column(modifier = Modifier.weight(1f)) {
            ImageTitleDescriptionRow(
                iconRes = R.drawable.ic_commerce,
                title = stringResource(R.string.my_booking_booking_reference_title),
                description = state.bookingReferenceDescription,
            )
        }

        // Passes the toast message first and the value to copy second, matching the (String,
        // String) order that onCopyText expects.
        CopyTextButton(
            text = stringResource(R.string.my_booking_copy_booking_reference_button_title),
            onClick = { onCopyText(state.toastViewDidCopyMessage, state.copyValue) },
        )
    }
}

/**
 * Used once for arrival and once for departure; the first row's icon comes from state, while the
 * footnote row always uses the calendar-arrow icon.
 */
@Composable
private fun DateSection(state: DateSectionUiState) {
    ImageTitleDescriptionRow(
        iconRes = state.drawable,
        title = state.title,
        description = state.description,
        modifier = Modifier.padding(top = 16.dp)
    )

    ImageTitleDescriptionRow(
        iconRes = R.drawable.ic_calendar_arrow_right,
        text = state.footnote
    )
}

/**
 * The add-on rows and action link are drawn only when hasPurchasedAddons is set; otherwise only
 * the title and description row appears.
 */
@Composable
private fun AddonSection(
    state: AddonSectionUiState,
    onClickNavigateToAddons: () -> Unit
) {
    ImageTitleDescriptionRow(
        iconRes = R.drawable.ic_bookmark,
        title = stringResource(R.string.my_booking_add_ons_title),
        description = state.addonsDescription,
        modifier = Modifier.padding(top = 16.dp)
    )

    if (state.hasPurchasedAddons) {
        // Indexes addonRowTitles and addonRowDescriptions in parallel, so both lists must hold at
        // least purchasedAddonsSize entries or the lookup throws; a size of 2 draws rows 0 and 1,
        // and 0 draws none.
        for (i in 0..<state.purchasedAddonsSize) {
            AddonRow(
                addonRowTitle = state.addonRowTitles[i],
                addonRowDescription = state.addonRowDescriptions[i]
            )
        }

        // isPast is checked first, so a past booking shows the feedback link even if it is
        // cancelled; a future cancelled booking shows no link, and a future active one shows the
        // manage link. Both links call the same navigation callback.
        if (state.isPast) {
            Text(
                text = stringResource(R.string.my_booking_feedback_button_title),
                style = footnoteTintStyle,
                modifier = Modifier
                    .padding(start = 36.dp, top = 8.dp)
                    .clickable { onClickNavigateToAddons() }
            )
        }
        else if (!state.isCancelled) {
            Text(
                text = stringResource(R.string.my_booking_manage_add_ons_button_title),
                style = footnoteTintStyle,
                modifier = Modifier
                    .padding(start = 36.dp, top = 8.dp)
                    .clickable { onClickNavigateToAddons() }
            )
        }
    }
}

/**
 * Indented 36dp, the same as the action links, so the rows and links line up.
 */
@Composable
private fun AddonRow(
    addonRowTitle: String,
    addonRowDescription: String
) {
    Column(
        modifier = Modifier.padding(start = 36.dp, bottom = 8.dp)
    ) {
        Text(
            text = addonRowTitle,
            style = subheadlinePrimaryStyle
        )

        // A description that is empty or only whitespace leaves out the second line entirely, so
        // no blank row is drawn.
        if (addonRowDescription.isNotBlank()) {
            Text(
                text = addonRowDescription,
                style = footnoteSecondaryStyle
            )
        }
    }
}

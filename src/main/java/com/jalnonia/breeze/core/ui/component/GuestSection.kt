/*
 * Renders a booking's guest summary as a vertical stack. A header row shows the state's title and
 * description. Below it come compact rows for adults, children and infants, each with its count
 * placed into a localized string resource. Every value comes from one GuestSectionUiState passed
 * in by the caller.
 */
package com.jalnonia.breeze.core.ui.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.jalnonia.breeze.R
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.core.ui.util.DevicePreviews

@Composable
fun GuestSection(uiState: GuestSectionUiState) {
    // Rows always appear in the order adults, children, infants. A category is skipped when its
    // count is zero or negative, so an all-zero state shows only the header row.
    Column(
        modifier = Modifier,
    ) {
        // Guest Title
        ImageTitleDescriptionRow(
            modifier = Modifier.padding(top = 16.dp),
            iconRes = R.drawable.ic_chc_14h_guest,
            title = uiState.guestTitle,
            description = uiState.guestDescription,
        )

        // Adults
        if (uiState.adults > 0) {
            ImageTitleDescriptionRow(
                modifier = Modifier.padding(top = 4.dp),
                iconRes = R.drawable.ic_chc_12h_adult,
                text = stringResource(R.string.booking_label_guests_adult, uiState.adults),
            )
        }

        // Children
        if (uiState.children > 0) {
            ImageTitleDescriptionRow(
                modifier = Modifier.padding(top = 4.dp),
                iconRes = R.drawable.ic_chc_12h_child,
                text = stringResource(R.string.booking_label_guests_child, uiState.children),
            )
        }

        // Infants
        if (uiState.infants > 0) {
            ImageTitleDescriptionRow(
                modifier = Modifier.padding(top = 4.dp),
                iconRes = R.drawable.ic_chc_12h_infant,
                text = stringResource(R.string.booking_label_guests_infant, uiState.infants),
            )
        }
    }
}

@DevicePreviews
@Composable
private fun GuestSectionPreview() {
    AppTheme {
        // Every count stays at its default of zero here, so this preview renders only the header
        // row.
        GuestSection(uiState = GuestSectionUiState(guestTitle = "1 Guest, June 3 - 5, 22"))
    }
}

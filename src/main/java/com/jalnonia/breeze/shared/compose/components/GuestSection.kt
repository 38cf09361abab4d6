/*
 * Renders a guest summary from GuestSectionUiState as a vertical stack. A header row shows the
 * title and description, then one footnote row appears per guest category whose count is above
 * zero. Each footnote formats its count into that category's title string. The preview supplies
 * sample state inside AppTheme.
 */
package com.jalnonia.breeze.shared.compose.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalnonia.breeze.R
import com.jalnonia.breeze.shared.compose.theme.AppTheme
import com.jalnonia.breeze.shared.compose.util.DevicePreviews

/**
 * Suppresses the lint warning for the literal dp paddings below.
 */
@Suppress("MagicNumber")
@Composable
fun GuestSection(
    uiState: GuestSectionUiState,
) {
    Column {
        // The header row always shows, even when every count is zero.
        ImageTitleDescriptionRow(
            modifier = Modifier.padding(top = 16.dp),
            drawable = R.drawable.ic_double_bed,
            title = uiState.guestTitle,
            description = uiState.guestDescription,
        )

        // Rows appear only for positive counts, so adults = 0 hides this row and negative counts
        // are skipped too.
        if (uiState.adults > 0) {
            // String.format puts the count into the title, so "%d adults" with 2 gives "2 adults".
            // Surplus arguments are ignored, so a title without a specifier, like "Adults", prints
            // unchanged.
            ImageTitleDescriptionRow(
                modifier = Modifier.padding(top = 4.dp),
                drawable = R.drawable.ic_membership,
                footnote = String.format(uiState.adultsTitle, uiState.adults),
            )
        }
        if (uiState.children > 0) {
            ImageTitleDescriptionRow(
                modifier = Modifier.padding(top = 4.dp),
                drawable = R.drawable.ic_children,
                footnote = String.format(uiState.childrenTitle, uiState.children),
            )
        }

        if (uiState.infants > 0) {
            ImageTitleDescriptionRow(
                modifier = Modifier.padding(top = 4.dp),
                drawable = R.drawable.ic_travel_with_kids,
                footnote = String.format(uiState.infantsTitle, uiState.infants),
            )
        }
    }
}

@Composable
@DevicePreviews
private fun GuestSection_preview() {
    AppTheme {
        // All three counts are positive, so every row renders.
        GuestSection(
            GuestSectionUiState(
                guestTitle = "Guest information",
                guestDescription = "Jane Doe",
                adults = 1,
                children = 2,
                infants = 3,
                adultsTitle = "Adults",
                childrenTitle = "Children",
                infantsTitle = "Infants",
            ),
        )
    }
}

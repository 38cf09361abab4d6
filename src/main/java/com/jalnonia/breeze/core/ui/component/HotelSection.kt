/*
 * Shows a hotel summary row: a thumbnail loaded asynchronously from a URL on the left, with the
 * hotel name above the city on its right. All content comes from HotelSectionUiState.
 */
package com.jalnonia.breeze.core.ui.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.core.ui.theme.subheadlineTertiaryStyle
import com.jalnonia.breeze.core.ui.theme.title2Style
import com.jalnonia.breeze.core.ui.util.DevicePreviews

@Composable
fun HotelSection(
    uiState: HotelSectionUiState,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first in the chain, so it is applied outside the full-width
    // sizing.
    Row(
        modifier = modifier.then(
            Modifier
                .fillMaxWidth(),
        ),
    ) {
        // Coil loads the model asynchronously, and the slot is fixed at 72 dp square with 4 dp
        // rounded corners.
        AsyncImage(
            model = uiState.imageUrl,
            contentDescription = "Hotel image",
            modifier = Modifier
                .size(72.dp)
                .clip(RoundedCornerShape(4.dp)), // Set the size for the image
        )

        // Centered vertically against the 72 dp image and inset 16 dp from it.
        Column(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(start = 16.dp),
        ) {
            // Long names are cut to one line with an ellipsis. The city text below has no line
            // limit, so it may wrap.
            Text(
                text = uiState.hotelName,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = title2Style,
            )
            Text(
                text = uiState.city,
                style = subheadlineTertiaryStyle,
            )
        }
    }
}

@DevicePreviews
@Composable
private fun HotelSectionPreview() {
    AppTheme {
        HotelSection(
            uiState = HotelSectionUiState(
                hotelName = "Harbor View Hotel",
                city = "San Francisco",
            ),
        )
    }
}

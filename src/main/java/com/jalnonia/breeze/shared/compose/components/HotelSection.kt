/*
 * Shows a one-row hotel summary: an image on the left beside a column holding the hotel name and
 * city. Coil loads the image asynchronously from imageUrl. The caller's modifier applies only to
 * the outer row, which always fills the available width, while the image and column use their own
 * fixed modifiers. The name is cut to one line with an ellipsis, and the city has no line limit.
 * The preview renders sample data inside AppTheme.
 */
package com.jalnonia.breeze.shared.compose.components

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
import com.jalnonia.breeze.shared.compose.theme.AppTheme
import com.jalnonia.breeze.shared.compose.theme.subheadlineTertiaryStyle
import com.jalnonia.breeze.shared.compose.theme.title2Style
import com.jalnonia.breeze.shared.compose.util.DevicePreviews

/**
 * Suppresses the lint warning for the literal sizes and paddings.
 */
@Suppress("MagicNumber")
@Composable
fun HotelSection(
    uiState: HotelSectionUiState,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
    ) {
        // Size comes before clip, so the fixed 72dp box is what gets the 4dp rounded corners. The
        // image's content description is a fixed string whatever the hotel.
        AsyncImage(
            model = uiState.imageUrl,
            contentDescription = "Hotel image",
            modifier = Modifier
                .size(72.dp)
                .clip(RoundedCornerShape(4.dp)),
        )
        // Centers the text column against the 72dp image height and keeps a 16dp gap from it.
        Column(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(start = 16.dp),
        ) {
            Text(
                text = uiState.hotelName,
                style = title2Style,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // There is no maxLines here, so a long city wraps instead of being cut.
            Text(
                text = uiState.city,
                style = subheadlineTertiaryStyle,
            )
        }
    }
}

@DevicePreviews
@Composable
private fun HotelSection_preview() {
    AppTheme {
        // Only uiState is passed, so modifier keeps its default.
        HotelSection(
            HotelSectionUiState(
                hotelName = "Example Hotel",
                city = "Example City",
                imageUrl = "https://images.example/hotel.jpg",
            ),
        )
    }
}

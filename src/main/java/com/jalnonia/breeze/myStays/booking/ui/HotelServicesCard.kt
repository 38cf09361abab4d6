/*
 * Shows a 56dp-high, full-width outlined card with a text label on the left and a forward-arrow
 * image on the right. Tapping anywhere on the card calls the caller's onClick. A private preview
 * renders it with the label "Spa" inside AppTheme.
 */
package com.jalnonia.breeze.myStays.booking.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.jalnonia.breeze.R
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.core.ui.theme.appTypography
import com.jalnonia.breeze.core.ui.theme.backgroundSecondary
import com.jalnonia.breeze.core.ui.theme.tintDisabledContrast
import com.jalnonia.breeze.core.ui.util.DevicePreviews

@Composable
fun HotelServicesCard(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Elevation is 0dp, so the 1dp tintDisabledContrast border is the only outline. The caller's
    // modifier comes first in the chain, with the fixed height, full width and background appended
    // after it.
    Card(
        border = BorderStroke(1.dp, tintDisabledContrast),
        shape = RoundedCornerShape(8.dp),
        modifier = modifier
            .height(56.dp)
            .fillMaxWidth()
            .background(backgroundSecondary),
        elevation = 0.dp
    ) {
        // The click handler is on a Row that fills the whole card. Taps on the padding or the
        // arrow therefore also reach onClick, not just taps on the text.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .clickable(onClick = onClick)
        ) {
            // weight(1f, true) gives the label all the width left after the arrow is measured.
            // This pushes the arrow to the right edge even for a short label such as "Spa".
            Text(
                text = text,
                modifier = Modifier
                    .weight(1f, true)
                    .padding(start = 16.dp, end = 16.dp)
                    .align(Alignment.CenterVertically),
                style = appTypography.subtitle1,
            )
            // The arrow has padding only on its end. The 16dp gap on its left comes from the
            // label's end padding.
            Image(
                painter = painterResource(id = R.drawable.ic_arrow_forward),
                contentDescription = "Link icon",
                modifier = Modifier
                    .padding(
                        start = 0.dp,
                        top = 0.dp,
                        end = 16.dp,
                        bottom = 0.dp
                    )
                    .align(Alignment.CenterVertically),
            )
        }
    }
}

@DevicePreviews
@Composable
private fun HotelServiceCard_preview() {
    AppTheme {
        // onClick is an empty lambda because the preview only shows the layout.
        HotelServicesCard(
            text = "Spa",
            onClick = {}
        )
    }
}

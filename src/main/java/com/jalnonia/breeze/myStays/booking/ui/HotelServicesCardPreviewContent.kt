/*
 * Holds a preview composable showing HotelServicesCard with sample text and a no-op click.
 */
package com.jalnonia.breeze.myStays.booking.ui

import androidx.compose.runtime.Composable

internal object HotelServicesCard_previewContent {
    @Composable
    fun Content() {
        HotelServicesCard(
            text = "Spana in fler serviceutbud",
            onClick = {},
        )
    }
}

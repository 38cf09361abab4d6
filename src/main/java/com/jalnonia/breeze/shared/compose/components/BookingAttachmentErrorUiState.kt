/*
 * Holds the four strings the booking attachment error screen displays.
 */
package com.jalnonia.breeze.shared.compose.components

data class BookingAttachmentErrorUiState(
    val title: String,
    val description: String,
    val primaryButtonTitle: String,
    val secondaryButtonTitle: String
)

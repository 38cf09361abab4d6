/*
 * Holds the four strings that the error screen shows.
 */
package com.jalnonia.breeze.core.ui.component

data class BookingAttachmentErrorUiState(
    val title: String,
    val description: String,
    val primaryButtonTitle: String,
    val secondaryButtonTitle: String,
)

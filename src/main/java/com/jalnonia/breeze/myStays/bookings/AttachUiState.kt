package com.jalnonia.breeze.myStays.bookings

import com.jalnonia.breeze.shared.room.BookingAndHotel

/**
 * Data class to hold the state of the Attach screen UI.
 */
data class AttachUiState(
    val bookingAndHotel: BookingAndHotel? = null,
    val isLoading: Boolean = false,
    val isError: Boolean = false,

    val toolbarTitle: String = "",
    val loadingMessage: String = "",
    val errorTitle: String = "",
    val errorDescription: String = "",
    val successMessage: String = "",
    val primaryButtonTitle: String = "",
    val secondaryButtonTitle: String = ""
)

/*
 * Groups four alert dialog texts, three share-booking texts and a bookings list into one immutable
 * value.
 */
package com.jalnonia.breeze.myStays.bookings

import com.jalnonia.breeze.myStays.bookings.ui.BookingItemUiState

data class LoggedOutUiState(
    val alertDialogTitle: String = "",
    val alertDialogDescription: String = "",
    val alertDialogPositiveButton: String = "",
    val alertDialogNegativeButton: String = "",
    val shareBookingDetails: String = "",
    val shareBookingSubject: String = "",
    val shareBookingMessage: String = "",
    val bookings: List<BookingItemUiState> = emptyList()
)

/*
 * Holds the add-booking dialog's display state, and the defaults describe an idle, empty form with
 * no hotels listed.
 */
package com.jalnonia.breeze.myStays.bookings.addBooking.ui

/**
 * Each field's label and value are separate strings, and errorMessage stays null unless an error
 * is set.
 */
data class AddBookingDialogLogoutUiState(
    val isLoading: Boolean = false,
    val toolbarTitle: String = "",
    val hotelNameLabel: String = "",
    val hotelName: String = "",
    val hotelNames: List<String> = emptyList(),
    val bookingReferenceLabel: String = "",
    val bookingReference: String = "",
    val lastNameLabel: String = "",
    val lastName: String = "",
    val addBookingBtn: String = "",
    val errorMessage: String? = null,
    val bookingAddedSuccess: Boolean = false,
)

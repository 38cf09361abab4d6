/*
 * Supplies four sample form states to Compose previews: an empty form, a filled form, the same
 * filled form while loading, and a failed lookup that carries an error message.
 */
package com.jalnonia.breeze.myStays.bookings.addBooking.ui

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

/**
 * The preview tooling renders one preview for each element of values, in sequence order, so adding
 * an entry here adds a preview.
 */
class AddBookingDialogViewStateParameterProvider :
    PreviewParameterProvider<AddBookingDialogLogoutUiState> {

    /**
     * The error sample uses a shorter booking reference than the filled samples, so the error text
     * is previewed next to partial input; the loading sample differs from the filled one only in
     * isLoading.
     */
    override val values = sequenceOf(
        AddBookingDialogLogoutUiState(
            toolbarTitle = "Add booking",
            hotelNameLabel = "Hotel name",
            hotelName = "",
            bookingReferenceLabel = "Booking reference",
            bookingReference = "",
            lastNameLabel = "Last name",
            lastName = "",
            addBookingBtn = "Add booking"
        ),

        AddBookingDialogLogoutUiState(
            toolbarTitle = "Add booking",
            hotelNameLabel = "Hotel name",
            hotelName = "Riverside Inn",
            bookingReferenceLabel = "Booking reference",
            bookingReference = "SE1012012002112",
            lastNameLabel = "Last name",
            lastName = "Doe",
            addBookingBtn = "Add booking"
        ),

        AddBookingDialogLogoutUiState(
            isLoading = true,
            toolbarTitle = "Add booking",
            hotelNameLabel = "Hotel name",
            hotelName = "Riverside Inn",
            bookingReferenceLabel = "Booking reference",
            bookingReference = "SE1012012002112",
            lastNameLabel = "Last name",
            lastName = "Doe",
            addBookingBtn = "Add booking"
        ),

        AddBookingDialogLogoutUiState(
            toolbarTitle = "Add booking",
            hotelNameLabel = "Hotel name",
            hotelName = "Riverside Inn",
            errorMessage = "Oops! We couldn’t find the booking. Bookings can sometimes take 15 minutes or more to be uploaded into the system. Otherwise you made a mistake, perhaps? Just go ahead and try again in a little while.",
            bookingReferenceLabel = "Booking reference",
            bookingReference = "SE10120",
            lastNameLabel = "Last name",
            lastName = "Doe",
            addBookingBtn = "Add booking"
        ),
    )
}

package com.jalnonia.breeze.myStays.bookings.addBooking.ui

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

/**
 * Supplies four dialog states to previews, one preview each: blank placeholders, filled
 * placeholders, loading, and an error carrying a long message. Fields left out, such as isLoading
 * and error, fall back to the AddBookingDialogLogoutUiState defaults. So only the third entry
 * shows loading and only the fourth shows an error.
 */
class AddBookingDialogViewStateParameterProvider :
    PreviewParameterProvider<AddBookingDialogLogoutUiState> {

    override val values = sequenceOf(
        AddBookingDialogLogoutUiState(
            title = "Add booking",
            entryTitle = "Hotel name",
            entryPlaceholder = "",
            bookingReferenceTitle = "Booking reference",
            bookingReferencePlaceholder = "",
            lastNameTitle = "Last name",
            lastNamePlaceholder = "",
            buttonTitle = "Add booking"
        ),

        AddBookingDialogLogoutUiState(
            title = "Add booking",
            entryTitle = "Hotel name",
            entryPlaceholder = "Riverside Inn",
            bookingReferenceTitle = "Booking reference",
            bookingReferencePlaceholder = "SE1012012002112",
            lastNameTitle = "Last name",
            lastNamePlaceholder = "Doe",
            buttonTitle = "Add booking"
        ),

        AddBookingDialogLogoutUiState(
            isLoading = true,
            title = "Add booking",
            entryTitle = "Hotel name",
            entryPlaceholder = "Riverside Inn",
            bookingReferenceTitle = "Booking reference",
            bookingReferencePlaceholder = "SE1012012002112",
            lastNameTitle = "Last name",
            lastNamePlaceholder = "Doe",
            buttonTitle = "Add booking"
        ),

        AddBookingDialogLogoutUiState(
            title = "Add booking",
            entryTitle = "Hotel name",
            entryPlaceholder = "Riverside Inn",
            error = "Oops! We couldn’t find the booking. Bookings can sometimes take 15 minutes or more to be uploaded into the system. Otherwise you made a mistake, perhaps? Just go ahead and try again in a little while.",
            bookingReferenceTitle = "Booking reference",
            bookingReferencePlaceholder = "SE10120",
            lastNameTitle = "Last name",
            lastNamePlaceholder = "Doe",
            buttonTitle = "Add booking"
        ),
    )
}

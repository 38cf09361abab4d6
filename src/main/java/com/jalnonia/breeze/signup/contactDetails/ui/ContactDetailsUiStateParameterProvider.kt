package com.jalnonia.breeze.signup.contactDetails.ui

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.jalnonia.breeze.signup.contactDetails.ContactDetailsUiState

/**
 * Each value in the sequence drives one separate rendering of a preview that uses this provider.
 */
internal class ContactDetailsUiStateParameterProvider : PreviewParameterProvider<ContactDetailsUiState> {
    /**
     * The first state sets only the phone number and leaves the other fields at their defaults;
     * the second also fills email, street, postal code, city and country, so previews show a
     * nearly empty form and a filled one.
     */
    override val values = sequenceOf(
        ContactDetailsUiState(
            phoneNumber = "+46700000000",
        ),
        ContactDetailsUiState(
            phoneNumber = "+46700000000",
            emailAddress = "name.lastName@mail.example",
            streetAddress = "testingStreet42",
            postalCode = "14583",
            city = "Stockholm",
            country = "Sweden",
        )
    )
}

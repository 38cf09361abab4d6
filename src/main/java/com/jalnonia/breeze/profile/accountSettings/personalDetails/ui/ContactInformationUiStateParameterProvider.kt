package com.jalnonia.breeze.profile.accountSettings.personalDetails.ui

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.jalnonia.breeze.profile.accountSettings.personalDetails.view.ContactInformationUiState
import com.jalnonia.breeze.signup.util.ISOCountryUtils

class ContactInformationUiStateParameterProvider : PreviewParameterProvider<ContactInformationUiState> {
    /**
     * Two preview states, empty and filled. find returns null if no country has code "SE", so
     * isoCountry can be null here.
     */
    override val values: Sequence<ContactInformationUiState> = sequenceOf(
        ContactInformationUiState(
            isoCountry = ISOCountryUtils.getISOCountries().find { it.countryCode == "SE" }
        ),
        ContactInformationUiState(
            emailAddress = "guest.preview@mail.example",
            phoneNumber = "701234567",
            isoCountry = ISOCountryUtils.getISOCountries().find { it.countryCode == "SE" }
        )
    )
}

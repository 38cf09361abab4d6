/*
 * Supplies preview data for PersonalDetailsScreen: three UiState values with identical form
 * contents that differ only in the save bar fields. The first is SAVE with the button enabled, the
 * second is SAVING with the button disabled and isLoading set, and the third is SAVED with the
 * button disabled. Because the form stays the same, the three previews differ only in how the
 * bottom bar renders.
 */
package com.jalnonia.breeze.profile.accountSettings.personalDetails.ui

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.jalnonia.breeze.profile.accountSettings.personalDetails.view.AddressUiState
import com.jalnonia.breeze.profile.accountSettings.personalDetails.view.CommunicationUiState
import com.jalnonia.breeze.profile.accountSettings.personalDetails.view.ContactInformationUiState
import com.jalnonia.breeze.profile.accountSettings.personalDetails.view.PersonalInformationUiState
import com.jalnonia.breeze.profile.accountSettings.personalDetails.view.UiState
import com.jalnonia.breeze.signup.util.ISOCountryUtils

/**
 * PersonalDetailsScreen_preview receives each element of values as its uiState parameter.
 */
class PersonalDetailsUiStateParameterProvider : PreviewParameterProvider<UiState> {

    /**
     * All three UiState objects are built when the provider is constructed, because sequenceOf
     * takes already-evaluated arguments. Each entry filters ISOCountryUtils.getISOCountries() for
     * countryCode "SE"; find returns null when nothing matches, so isoCountry would then be null
     * rather than the lookup throwing. Only the second entry passes isLoading, so the other two
     * use UiState's default for it, and no entry sets isSuccess, so whether the success toast
     * shows depends on that default.
     */
    override val values: Sequence<UiState> = sequenceOf(
        UiState(
            personalInformationUiState = PersonalInformationUiState(
                firstName = "Teddy",
                lastName = "Tedsson",
                birthDate = "1971-01-02",
                gender = "Male",
            ),
            contactInformationUiState = ContactInformationUiState(
                emailAddress = "jane.doe@mail.example",
                phoneNumber = "707778887",
                isoCountry = ISOCountryUtils.getISOCountries().find { it.countryCode == "SE" },
            ),
            addressUiState = AddressUiState(
                street = "Vasagatan 5A",
                zipCode = "123 45",
                city = "Stockholm",
                country = "Sweden",
            ),
            communicationUiState = CommunicationUiState(
                languagePreferences = "English",
            ),
            saveButtonState = SaveButtonState.SAVE,
            isCtaEnabled = true,
        ),
        UiState(
            personalInformationUiState = PersonalInformationUiState(
                firstName = "Teddy",
                lastName = "Tedsson",
                birthDate = "1971-01-02",
                gender = "Male",
            ),
            contactInformationUiState = ContactInformationUiState(
                emailAddress = "jane.doe@mail.example",
                phoneNumber = "707778887",
                isoCountry = ISOCountryUtils.getISOCountries().find { it.countryCode == "SE" },
            ),
            addressUiState = AddressUiState(
                street = "Vasagatan 5A",
                zipCode = "123 45",
                city = "Stockholm",
                country = "Sweden",
            ),
            communicationUiState = CommunicationUiState(
                languagePreferences = "English",
            ),
            saveButtonState = SaveButtonState.SAVING,
            isCtaEnabled = false,
            isLoading = true,
        ),
        UiState(
            personalInformationUiState = PersonalInformationUiState(
                firstName = "Teddy",
                lastName = "Tedsson",
                birthDate = "1971-01-02",
                gender = "Male",
            ),
            contactInformationUiState = ContactInformationUiState(
                emailAddress = "jane.doe@mail.example",
                phoneNumber = "707778887",
                isoCountry = ISOCountryUtils.getISOCountries().find { it.countryCode == "SE" },
            ),
            addressUiState = AddressUiState(
                street = "Vasagatan 5A",
                zipCode = "123 45",
                city = "Stockholm",
                country = "Sweden",
            ),
            communicationUiState = CommunicationUiState(
                languagePreferences = "English",
            ),
            saveButtonState = SaveButtonState.SAVED,
            isCtaEnabled = false,
        ),
    )
}

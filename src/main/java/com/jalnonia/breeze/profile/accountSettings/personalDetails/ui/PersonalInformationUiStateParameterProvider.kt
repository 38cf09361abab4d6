package com.jalnonia.breeze.profile.accountSettings.personalDetails.ui

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.jalnonia.breeze.profile.accountSettings.personalDetails.view.PersonalInformationUiState

/**
 * The first entry keeps every default, showing the empty form. The other two differ only in
 * isFirstNameDisabled, showing the first name editable and then disabled.
 */
class PersonalInformationUiStateParameterProvider : PreviewParameterProvider<PersonalInformationUiState> {
    override val values: Sequence<PersonalInformationUiState> = sequenceOf(
        PersonalInformationUiState(),
        PersonalInformationUiState(
            firstName = "Teddy",
            lastName = "Tedsson",
            dateOfBirth = "1971-01-02",
            gender = "Male",
            isFirstNameDisabled = false,
        ),
        PersonalInformationUiState(
            firstName = "Teddy",
            lastName = "Tedsson",
            dateOfBirth = "1971-01-02",
            gender = "Male",
            isFirstNameDisabled = true,
        ),
    )
}

package com.jalnonia.breeze.profile.accountSettings.personalDetails.ui

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.jalnonia.breeze.profile.accountSettings.personalDetails.view.PersonalInformationUiState

/**
 * The first entry keeps every default, showing the empty form. The other two differ only in
 * hasMasterCard, showing the details editable and then locked.
 */
class PersonalInformationUiStateParameterProvider : PreviewParameterProvider<PersonalInformationUiState> {
    override val values: Sequence<PersonalInformationUiState> = sequenceOf(
        PersonalInformationUiState(),
        PersonalInformationUiState(
            firstName = "Teddy",
            lastName = "Tedsson",
            birthDate = "1971-01-02",
            gender = "Male",
            hasMasterCard = false,
        ),
        PersonalInformationUiState(
            firstName = "Teddy",
            lastName = "Tedsson",
            birthDate = "1971-01-02",
            gender = "Male",
            hasMasterCard = true,
        ),
    )
}

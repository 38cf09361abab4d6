/*
 * Gives Compose previews two about-you states: an all-default one and one with every field filled
 * in.
 */
package com.jalnonia.breeze.signup.aboutYou.ui

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.jalnonia.breeze.signup.aboutYou.AboutYouUiState

class AboutYouUiStateParameterProvider : PreviewParameterProvider<AboutYouUiState> {
    override val values = sequenceOf(
        AboutYouUiState(),
        AboutYouUiState(
            firstName = "Testlisa",
            lastName = "Karlsson",
            dateOfBirth = "1986-10-05",
            gender = "Female",
        ),
    )
}

/*
 * Feeds previews a default communication state and one with an explicitly empty language
 * preference, which CommunicationSection displays using its English fallback.
 */
package com.jalnonia.breeze.profile.accountSettings.personalDetails.ui

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.jalnonia.breeze.profile.accountSettings.personalDetails.view.CommunicationUiState

import kotlin.sequences.Sequence

class CommunicationUiStateParameterProvider : PreviewParameterProvider<CommunicationUiState> {
    override val values: Sequence<CommunicationUiState> = sequenceOf(
        CommunicationUiState(),
        CommunicationUiState(
            languagePreferences = "",
        ),
    )
}

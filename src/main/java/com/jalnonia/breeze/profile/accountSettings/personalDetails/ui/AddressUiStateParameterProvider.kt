/*
 * Supplies address states to Compose previews, one built entirely from defaults and one with every
 * field filled.
 */
package com.jalnonia.breeze.profile.accountSettings.personalDetails.ui

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.jalnonia.breeze.profile.accountSettings.personalDetails.view.AddressUiState

import kotlin.sequences.Sequence

class AddressUiStateParameterProvider : PreviewParameterProvider<AddressUiState> {
    /**
     * Order sets the preview order: the default state first, then the filled Stockholm address.
     */
    override val values: Sequence<AddressUiState> = sequenceOf(
        AddressUiState(),
        AddressUiState(
            street = "Vasagatan 5A",
            zipCode = "123 45",
            city = "Stockholm",
            country = "Sweden",
        ),
    )
}

/*
 * Gathers the four section states with save-button and flag values into one immutable screen
 * state. The sections have no defaults and must be passed in, while the button starts at SAVE and
 * each flag starts false.
 */
package com.jalnonia.breeze.profile.accountSettings.personalDetails.view

import com.jalnonia.breeze.profile.accountSettings.personalDetails.ui.SaveButtonState

/**
 * Being a data class, copy can replace one section or flag while the rest carry over unchanged.
 */
data class UiState(
    val personalInformationUiState: PersonalInformationUiState,
    val contactInformationUiState: ContactInformationUiState,
    val addressUiState: AddressUiState,
    val communicationUiState: CommunicationUiState,
    val saveButtonState: SaveButtonState = SaveButtonState.SAVE,
    val isCtaEnabled: Boolean = false,
    val isLoading: Boolean = false,
    val isSuccess: Boolean = false,
    val isCodePicker: Boolean = false
)

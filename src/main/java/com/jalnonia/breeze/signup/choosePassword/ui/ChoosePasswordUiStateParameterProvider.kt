/*
 * Supplies two ChoosePasswordUiState values for Compose previews: the default-constructed state
 * and a filled-in one with a sample password.
 */
package com.jalnonia.breeze.signup.choosePassword.ui

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.jalnonia.breeze.signup.choosePassword.ChoosePasswordUiState

class ChoosePasswordUiStateParameterProvider : PreviewParameterProvider<ChoosePasswordUiState> {
    /**
     * The arguments are positional, so each one's meaning follows the constructor's parameter
     * order; reordering those parameters silently changes this preview.
     */
    override val values: Sequence<ChoosePasswordUiState> = sequenceOf(
        ChoosePasswordUiState(),
        ChoosePasswordUiState(
            false,
            "Testing123!",
            null,
            true,
            true,
            true,
            true,
            true,
            false,
            true,
            true,
            true,
            null,
            false
        )
    )
}

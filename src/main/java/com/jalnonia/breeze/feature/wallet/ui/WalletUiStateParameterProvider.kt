/*
 * Supplies the UiState values for WalletScreen's preview, one preview per entry.
 * ErrorDialogUiState is listed twice, and InfoUiState is not listed.
 */
package com.jalnonia.breeze.feature.wallet.ui

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.jalnonia.breeze.feature.wallet.UiState

class WalletUiStateParameterProvider : PreviewParameterProvider<UiState> {
    override val values =
        sequenceOf(
            UiState.ErrorDialogUiState(),
            UiState.ErrorDialogUiState(),
            UiState.LoadingUiState(),
            UiState.SuccessUiState(),
            UiState.ErrorUiState(),
        )
}

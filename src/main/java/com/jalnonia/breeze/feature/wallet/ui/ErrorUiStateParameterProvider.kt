/*
 * Supplies four ErrorUiState variants to the ErrorScreen preview: the defaults, check-in, explicit
 * card art, and both together. They are exposed as a Sequence, as PreviewParameterProvider
 * requires.
 */
package com.jalnonia.breeze.feature.wallet.ui

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.jalnonia.breeze.R
import com.jalnonia.breeze.feature.wallet.UiState

class ErrorUiStateParameterProvider : PreviewParameterProvider<UiState.ErrorUiState> {
    override val values = arrayOf(
        UiState.ErrorUiState(),
        UiState.ErrorUiState(isCheckInFlow = true),
        UiState.ErrorUiState(walletCardArt = R.drawable.google_wallet_billboard),
        UiState.ErrorUiState(isCheckInFlow = true, walletCardArt = R.drawable.google_wallet_billboard)
    ).asSequence()
}

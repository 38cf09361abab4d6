package com.jalnonia.breeze.feature.wallet.ui

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.jalnonia.breeze.R
import com.jalnonia.breeze.feature.wallet.UiState
import kotlin.sequences.Sequence

/**
 * Preview states pair each check-in-flow mode with and without hotel card art; the room number is
 * set only for a key already in the wallet.
 */
class SuccessUiStateParameterProvider :
    PreviewParameterProvider<UiState.SuccessUiState> {
    override val values: Sequence<UiState.SuccessUiState> = sequenceOf(
        UiState.SuccessUiState(isCheckInFlow = false),
        UiState.SuccessUiState(isCheckInFlow = true, isKeyPreProvisioned = false),
        UiState.SuccessUiState(
            isCheckInFlow = true,
            isKeyPreProvisioned = true,
            yourRoomValue = "301"
        ),
        UiState.SuccessUiState(isCheckInFlow = false, walletCardArt = R.drawable.ic_logo_comfort),

        UiState.SuccessUiState(
            isCheckInFlow = true,
            isKeyPreProvisioned = false,
            walletCardArt = R.drawable.ic_logo_comfort
        ),
        UiState.SuccessUiState(
            isCheckInFlow = true,
            isKeyPreProvisioned = true,
            yourRoomValue = "301",
            walletCardArt = R.drawable.ic_logo_comfort
        ),
    )
}

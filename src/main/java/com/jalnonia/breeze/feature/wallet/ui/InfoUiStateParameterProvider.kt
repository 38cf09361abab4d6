/*
 * Feeds Compose previews eight InfoUiState values, one per combination of three switches:
 * showGoogleWallet on or off, the top navigation icon with room number "301" or the defaults, and
 * default or google_success card art.
 */
package com.jalnonia.breeze.feature.wallet.ui

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.jalnonia.breeze.R
import com.jalnonia.breeze.feature.wallet.UiState.InfoUiState

class InfoUiStateParameterProvider : PreviewParameterProvider<InfoUiState> {

    /**
     * Fields an entry does not set keep the InfoUiState defaults; two of the four entries with
     * showGoogleWallet = true also set buttonState to VIEW.
     */
    override val values: Sequence<InfoUiState> = sequenceOf(
        InfoUiState(showGoogleWallet = false),
        InfoUiState(showGoogleWallet = true, buttonState = WalletButtonState.VIEW),
        InfoUiState(showTopNavigationIcon = true, showGoogleWallet = false, roomNumber = "301"),
        InfoUiState(showTopNavigationIcon = true, showGoogleWallet = true, roomNumber = "301"),
        InfoUiState(walletCardArt = R.drawable.google_success, showGoogleWallet = false),
        InfoUiState(walletCardArt = R.drawable.google_success, showGoogleWallet = true, buttonState = WalletButtonState.VIEW),
        InfoUiState(showTopNavigationIcon = true, walletCardArt = R.drawable.google_success, showGoogleWallet = false, roomNumber = "301"),
        InfoUiState(showTopNavigationIcon = true, showGoogleWallet = true, walletCardArt = R.drawable.google_success, roomNumber = "301"),
    )
}

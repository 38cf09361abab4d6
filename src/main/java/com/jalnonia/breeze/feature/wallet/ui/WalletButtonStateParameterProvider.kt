/*
 * Feeds the wallet button preview both states, ADD first and then VIEW, so each one renders once.
 */
package com.jalnonia.breeze.feature.wallet.ui

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlin.sequences.Sequence

class WalletButtonStateParameterProvider : PreviewParameterProvider<WalletButtonState> {
    override val values: Sequence<WalletButtonState> = sequenceOf(
        WalletButtonState.ADD,
        WalletButtonState.VIEW
    )
}

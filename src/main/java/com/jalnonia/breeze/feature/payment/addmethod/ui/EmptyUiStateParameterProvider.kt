/*
 * Supplies two Empty states, without and with an error, so previews cover both layouts.
 */
package com.jalnonia.breeze.feature.payment.addmethod.ui

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.jalnonia.breeze.feature.payment.addmethod.UiState

class EmptyUiStateParameterProvider : PreviewParameterProvider<UiState> {
    override val values: Sequence<UiState> = sequenceOf(UiState.Empty(false), UiState.Empty(true))
}

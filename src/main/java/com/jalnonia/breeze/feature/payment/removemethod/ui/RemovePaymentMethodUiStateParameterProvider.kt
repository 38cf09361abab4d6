/*
 * Supplies two preview states built from identical stored-method data, one plain and one with
 * hasError set, so the previews show the screen both with and without the error banner.
 */
package com.jalnonia.breeze.feature.payment.removemethod.ui

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.jalnonia.breeze.core.model.StoredPaymentMethod
import com.jalnonia.breeze.feature.payment.removemethod.UiState
import kotlin.sequences.Sequence

class RemovePaymentMethodUiStateParameterProvider : PreviewParameterProvider<UiState> {
    override val values: Sequence<UiState> = sequenceOf(
        UiState.Init(
            storedPaymentMethod = StoredPaymentMethod("", "", "", "", "")
        ),
        UiState.Init(
            storedPaymentMethod = StoredPaymentMethod("", "", "", "", ""),
            hasError = true
        )
    )
}

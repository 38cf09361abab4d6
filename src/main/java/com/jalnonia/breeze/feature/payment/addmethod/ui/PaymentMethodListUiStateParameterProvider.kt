package com.jalnonia.breeze.feature.payment.addmethod.ui

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.jalnonia.breeze.feature.payment.addmethod.UiState

internal class PaymentMethodListUiStateParameterProvider : PreviewParameterProvider<UiState> {
    /**
     * `list` holds two cards, so these give 12 and 16 entries, enough to scroll. One preview has
     * the error banner and one does not.
     */
    override val values: Sequence<UiState> = sequenceOf(
        UiState.PaymentMethodList(
            paymentMethods = list + list + list + list + list + list,
            hasError = false,
        ),
        UiState.PaymentMethodList(
            paymentMethods = list + list + list + list + list + list + list + list,
            hasError = true,
        ),
    )
}

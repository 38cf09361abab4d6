/*
 * Supplies sample states for the payment tab previews: one with a balance left and the pay text
 * shown, and one fully paid with it hidden.
 */
package com.jalnonia.breeze.myStays.myBooking.payment.ui

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.jalnonia.breeze.myStays.myBooking.payment.PaymentTabUiState

class PaymentTabViewStateParameterProvider : PreviewParameterProvider<PaymentTabUiState> {
    /**
     * showPayCTA is set by hand rather than derived from the amounts, so each preview shows
     * exactly what is given here.
     */
    override val values: Sequence<PaymentTabUiState> = sequenceOf(
        PaymentTabUiState(
            totalPriceTitle = "Total price",
            totalPriceDescription = "5 600,00 SEK",
            remainingToBePaidTitle = "Remains to be paid",
            remainingToBePaidDescription = "5 600,00 SEK",
            showPayCTA = true,
            payCTAText = "Pay remaining balance"
        ),
        PaymentTabUiState(
            totalPriceTitle = "Total price",
            totalPriceDescription = "5 600,00 SEK",
            remainingToBePaidTitle = "Remains to be paid",
            remainingToBePaidDescription = "0,00 SEK",
            showPayCTA = false,
            payCTAText = "Pay remaining balance"
        )
    )
}

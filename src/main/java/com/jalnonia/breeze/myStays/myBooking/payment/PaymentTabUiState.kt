/*
 * Holds the payment tab's texts and pay button settings. With the defaults, the texts are empty
 * and the button is hidden.
 */
package com.jalnonia.breeze.myStays.myBooking.payment

data class PaymentTabUiState(
    val totalPriceTitle: String = "",
    val totalPriceDescription: String = "",
    val remainingToBePaidTitle: String = "",
    val remainingToBePaidDescription: String = "",
    val showPayCTA: Boolean = false,
    val payCTAText: String = "",
)

/*
 * Holds a rates section's title and payment categories, both defaulting to empty.
 */
package com.jalnonia.breeze.feature.facilities

data class ParkingRatesUiState(
    val title: String = "",
    val paymentCategories: List<PaymentCategory> = emptyList()
)

/*
 * Immutable record describing one stored payment method, with every field required and non-null.
 */
package com.jalnonia.breeze.payCheckInCreateKey.payment.model

data class PaymentMethod(
    val brand: String,
    val expiryMonth: String,
    val expiryYear: Int,
    val holderName: String,
    val id: String,
    val lastFour: String,
    val name: String,
    val networkTxReference: String,
    val supportedRecurringProcessingModels: List<String>,
    val supportedShopperInteractions: List<String>,
    val type: String
)

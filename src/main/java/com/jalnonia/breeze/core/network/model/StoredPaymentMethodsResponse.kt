/*
 * Holds a member id with its stored payment methods, each giving brand, holder name, last four, id
 * and type.
 */
package com.jalnonia.breeze.core.network.model

data class StoredPaymentMethodsResponse(
    val memberId: String,
    val storedPaymentMethods: List<PaymentMethod>
) {
    data class PaymentMethod(
        val brand: String,
        val holderName: String,
        val lastFour: String,
        val paymentMethodId: String,
        val type: String
    )
}

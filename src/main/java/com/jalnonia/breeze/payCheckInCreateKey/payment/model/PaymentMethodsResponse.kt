/*
 * Pairs available payment methods with stored ones; the stored list defaults to empty yet may
 * still be null.
 */
package com.jalnonia.breeze.payCheckInCreateKey.payment.model

data class PaymentMethodsResponse(
    val paymentMethods: List<PaymentResponseMethod>,
    val storedPaymentMethods: List<PaymentMethod>? = emptyList(),
)

/*
 * Holds payment details, a return URL and a nullable telephone number.
 */
package com.jalnonia.breeze.payCheckInCreateKey.payment.model

data class PaymentRequest(
    val paymentDetails: String,
    val returnUrl: String,
    val telephoneNumber: String?
)

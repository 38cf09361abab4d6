/*
 * Immutable value holding the payment details and a return URL, both plain strings.
 */
package com.jalnonia.breeze.payCheckInCreateKey.payment.model

data class AddCardRequest(
    val paymentDetails: String,
    val returnUrl: String
)

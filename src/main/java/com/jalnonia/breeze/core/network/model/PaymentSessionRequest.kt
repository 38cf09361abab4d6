/*
 * Pairs a country code with a telephone number to request a payment session.
 */
package com.jalnonia.breeze.core.network.model

data class PaymentSessionRequest(
    val countryCode: String,
    val telephoneNumber: String
)

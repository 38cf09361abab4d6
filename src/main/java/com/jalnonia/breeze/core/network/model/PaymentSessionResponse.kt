/*
 * Holds a payment session reply; only excludedStoredPaymentMethods may be missing and defaults to
 * null.
 */
package com.jalnonia.breeze.core.network.model

data class PaymentSessionResponse(
    val excludedStoredPaymentMethods: List<String>? = null,
    val expiresAt: String,
    val reference: String,
    val returnUrl: String,
    val sessionData: String,
    val sessionId: String
)

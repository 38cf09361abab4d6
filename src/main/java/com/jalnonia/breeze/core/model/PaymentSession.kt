/*
 * Immutable payment session data: ids, session payload, expiry, return URL and excluded stored
 * methods.
 */
package com.jalnonia.breeze.core.model

data class PaymentSession(
    val excludedStoredPaymentMethods: List<String>,
    val expiresAt: String,
    val reference: String,
    val returnUrl: String,
    val sessionData: String,
    val sessionId: String
)

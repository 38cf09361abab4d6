/*
 * Converts the network PaymentSessionResponse into the core PaymentSession model, copying every
 * field unchanged except the exclusion list.
 */
@file:JvmName("PaymentSessionResponseKt")

package com.jalnonia.breeze.core.network.model

import com.jalnonia.breeze.core.model.PaymentSession

/**
 * A null exclusion list becomes an empty list, so the PaymentSession built here never holds null
 * there.
 */
fun PaymentSessionResponse.toModel(): PaymentSession =
    PaymentSession(
        excludedStoredPaymentMethods = excludedStoredPaymentMethods ?: emptyList(),
        expiresAt = expiresAt,
        reference = reference,
        returnUrl = returnUrl,
        sessionData = sessionData,
        sessionId = sessionId
    )

/*
 * Holds an Adyen checkout session and its configuration, each nullable and null by default.
 */
package com.jalnonia.breeze.feature.payment.addmethod

import com.adyen.checkout.components.core.CheckoutConfiguration
import com.adyen.checkout.sessions.core.CheckoutSession

data class PaymentMethod(
    val checkoutSession: CheckoutSession? = null,
    val checkoutConfiguration: CheckoutConfiguration? = null,
)

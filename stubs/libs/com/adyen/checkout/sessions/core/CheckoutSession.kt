/* Stand-in for Adyen Checkout 5.x (not served): only the members the app calls. */
package com.adyen.checkout.sessions.core

import com.adyen.checkout.components.core.PaymentMethodsApiResponse

/** A session that is set up and can be handed to the drop-in. */
data class CheckoutSession(
    val sessionSetupResponse: SessionSetupResponse,
)

data class SessionSetupResponse(
    val id: String,
    val sessionData: String,
    val paymentMethodsApiResponse: PaymentMethodsApiResponse?,
)

/** What a finished drop-in session reports. */
data class SessionPaymentResult(
    val sessionId: String?,
    val sessionResult: String?,
    val sessionData: String?,
    val resultCode: String?,
)

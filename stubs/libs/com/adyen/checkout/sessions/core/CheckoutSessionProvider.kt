/* Stand-in for Adyen Checkout 5.x (not served): only the members the app calls. */
package com.adyen.checkout.sessions.core

import com.adyen.checkout.components.core.CheckoutConfiguration
import com.adyen.checkout.components.core.PaymentMethodsApiResponse
import com.adyen.checkout.core.exception.CheckoutException

/**
 * Sets a session up from the model the app's server created. The payment provider that would add
 * the session's payment methods is not reachable here, so the session offers none.
 */
object CheckoutSessionProvider {

    @Suppress("UNUSED_PARAMETER")
    suspend fun createSession(
        sessionModel: SessionModel,
        checkoutConfiguration: CheckoutConfiguration,
    ): CheckoutSessionResult {
        val sessionData = sessionModel.sessionData
            ?: return CheckoutSessionResult.Error(CheckoutException("Session data is missing for session ${sessionModel.id}"))
        return CheckoutSessionResult.Success(
            CheckoutSession(
                SessionSetupResponse(
                    id = sessionModel.id,
                    sessionData = sessionData,
                    paymentMethodsApiResponse = PaymentMethodsApiResponse(storedPaymentMethods = emptyList()),
                ),
            ),
        )
    }
}

sealed class CheckoutSessionResult {
    class Success(val checkoutSession: CheckoutSession) : CheckoutSessionResult()

    class Error(val exception: CheckoutException) : CheckoutSessionResult()
}

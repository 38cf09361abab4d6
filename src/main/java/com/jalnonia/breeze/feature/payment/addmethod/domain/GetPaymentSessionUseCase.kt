/*
 * Builds an Adyen checkout session for paying a given booking. The booking id goes to
 * PaymentRepository.getPaymentSession, and the returned session id and data are combined with the
 * shared checkout configuration in CheckoutSessionProvider.createSession. On success the stored
 * payment methods are narrowed to those the backend did not exclude, and the session and
 * configuration are wrapped in a PaymentMethod. A repository error or a session creation error
 * becomes RepositoryState.Error.
 */
package com.jalnonia.breeze.feature.payment.addmethod.domain

import com.adyen.checkout.sessions.core.CheckoutSessionProvider
import com.adyen.checkout.sessions.core.CheckoutSessionResult
import com.adyen.checkout.sessions.core.SessionModel
import com.jalnonia.breeze.core.data.model.RepositoryState
import com.jalnonia.breeze.core.data.repository.PaymentRepository
import com.jalnonia.breeze.feature.payment.addmethod.PaymentMethod
import com.jalnonia.breeze.feature.payment.util.AdyenConfigurationProvider
import com.jalnonia.breeze.shared.utils.ProjectUtils
import javax.inject.Inject

class GetPaymentSessionUseCase @Inject constructor(
    private val paymentRepository: PaymentRepository,
    private val adyenConfigurationProvider: AdyenConfigurationProvider,
) {

    /**
     * The whole when is the expression body, so each branch's last value is the result rather than
     * an early return.
     */
    suspend operator fun invoke(bookingId: String): RepositoryState<PaymentMethod> =
        when (val cardSessionState = paymentRepository.getPaymentSession(bookingId)) {
            // The repository's Error is passed on without logging here.
            RepositoryState.Error -> RepositoryState.Error
            is RepositoryState.Success -> {
                val sessionResult =
                    CheckoutSessionProvider.createSession(
                        SessionModel(
                            id = cardSessionState.data.sessionId,
                            sessionData = cardSessionState.data.sessionData,
                        ),
                        adyenConfigurationProvider.checkoutConfiguration,
                    )
                when (sessionResult) {
                    is CheckoutSessionResult.Success -> {
                        sessionResult.run {
                            // Hide the stored methods the session excludes
                            checkoutSession.sessionSetupResponse.paymentMethodsApiResponse?.apply {
                                // The filtered list replaces the one on the response in place. If
                                // storedPaymentMethods is null, the safe call yields null and that
                                // is stored; if the response part is null, apply never runs.
                                // Example: stored ids A, B, C with excluded [B] leave A and C.
                                storedPaymentMethods = checkoutSession.sessionSetupResponse.paymentMethodsApiResponse?.storedPaymentMethods?.filter {
                                    it.id !in cardSessionState.data.excludedStoredPaymentMethods
                                }
                            }
                            RepositoryState.Success(
                                PaymentMethod(
                                    sessionResult.checkoutSession,
                                    adyenConfigurationProvider.checkoutConfiguration,
                                ),
                            )
                        }
                    }
                    is CheckoutSessionResult.Error -> {
                        // Session creation failures are logged with their exception, since the
                        // Error returned next carries no detail.
                        ProjectUtils.logException(sessionResult.exception)
                        RepositoryState.Error
                    }
                }
            }
        }
}

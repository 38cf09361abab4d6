/*
 * Turns the backend's add-card session into a ready Adyen checkout session. It fetches the session
 * id and data from PaymentRepository and passes them, with the shared checkout configuration, to
 * CheckoutSessionProvider.createSession. It then removes the stored payment methods from the setup
 * response and wraps the session and configuration in a PaymentMethod. A repository error and a
 * session creation error both end as RepositoryState.Error, so callers see one failure state.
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

class GetAddCardSessionUseCase @Inject constructor(
    private val paymentRepository: PaymentRepository,
    private val adyenConfigurationProvider: AdyenConfigurationProvider,
) {

    /**
     * Returns Success only when both the backend call and the session creation succeed; the
     * repository's Error is passed through without logging here.
     */
    suspend operator fun invoke(): RepositoryState<PaymentMethod> {
        when (val cardSessionState = paymentRepository.getAddCardSession()) {
            RepositoryState.Error -> return RepositoryState.Error
            is RepositoryState.Success -> {
                // The backend's session id and sessionData are paired into a SessionModel; the
                // same checkoutConfiguration is later given to PaymentMethod.
                val sessionResult = CheckoutSessionProvider.createSession(
                    SessionModel(
                        id = cardSessionState.data.sessionId,
                        sessionData = cardSessionState.data.sessionData,
                    ),
                    adyenConfigurationProvider.checkoutConfiguration,
                )
                // A Failure is logged with its throwable and returned as Error.
                when (sessionResult) {
                    is CheckoutSessionResult.Success -> {
                        // The list is cleared on the response object itself before wrapping, so
                        // any reader of this session sees none; a null response part is left as it
                        // is.
                        sessionResult.run {
                            // Adding a card must not offer the already stored methods
                            checkoutSession.sessionSetupResponse.paymentMethodsApiResponse?.apply { storedPaymentMethods = emptyList() }
                            // This return leaves invoke from inside run, not just the lambda.
                            return RepositoryState.Success(
                                PaymentMethod(
                                    sessionResult.checkoutSession,
                                    adyenConfigurationProvider.checkoutConfiguration,
                                ),
                            )
                        }
                    }
                    is CheckoutSessionResult.Error -> {
                        ProjectUtils.logException(sessionResult.exception)
                        return RepositoryState.Error
                    }
                }
            }
        }
    }
}

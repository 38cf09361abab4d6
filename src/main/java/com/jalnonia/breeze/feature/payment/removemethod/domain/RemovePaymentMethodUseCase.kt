package com.jalnonia.breeze.feature.payment.removemethod.domain

import com.jalnonia.breeze.core.data.model.RepositoryState
import com.jalnonia.breeze.core.data.repository.PaymentRepository
import java.util.Optional
import javax.inject.Inject

class RemovePaymentMethodUseCase @Inject constructor(
    private val paymentRepository: PaymentRepository
) {
    /**
     * Passes the result straight through. The Optional is always empty, so only the
     * RepositoryState outcome matters.
     */
    suspend operator fun invoke(paymentMethodId: String): RepositoryState<Optional<Any>> {
        return paymentRepository.removePaymentMethod(paymentMethodId)
    }
}

/*
 * Forwards to PaymentRepository.getPaymentMethods and returns its result unchanged, with no
 * mapping, filtering or error handling.
 */
package com.jalnonia.breeze.feature.payment.addmethod.domain

import com.jalnonia.breeze.core.data.repository.PaymentRepository
import javax.inject.Inject

class GetPaymentMethodsUseCase @Inject constructor(
    private val paymentRepository: PaymentRepository,
) {
    suspend operator fun invoke() =
        paymentRepository.getPaymentMethods()
}

package com.jalnonia.breeze.payCheckInCreateKey.payment.viewModel

import androidx.lifecycle.ViewModel

import com.jalnonia.breeze.copy.CopyRepository
import com.jalnonia.breeze.payCheckInCreateKey.payment.model.PaymentObject
import com.jalnonia.breeze.payCheckInCreateKey.payment.network.PaymentProcessService

import javax.inject.Inject

/**
 * Forwards a payment object to the processing service so processing can continue, passing the
 * caller's callback along to receive the outcome. It also exposes the payment success copy string.
 */
class PaymentWebViewModel @Inject constructor(
    var paymentProcessService: PaymentProcessService,
    val copyRepository: CopyRepository
) : ViewModel() {
    val paymentSuccess: String get() = copyRepository.getCopy("Payment.Success")
    fun callContinueProcessing(
        paymentObject: PaymentObject,
        paymentViewModelCallback: PaymentDoneViewModelCallback
    ) {
        // Note the service takes the callback first and the payment object second; nothing is
        // returned, and the result reaches the caller only through the callback.
        paymentProcessService.callContinueProcessing(
            paymentViewModelCallback, paymentObject
        )
    }
}

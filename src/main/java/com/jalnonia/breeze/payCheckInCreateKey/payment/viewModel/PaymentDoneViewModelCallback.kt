/*
 * Receives the outcome of a payment step: success, or an error with a message.
 */
package com.jalnonia.breeze.payCheckInCreateKey.payment.viewModel

interface PaymentDoneViewModelCallback {
    fun onSuccess()

    fun onError(message: String)
}

/*
 * Sends the processing result of a registered payment to the backend and reports the outcome to a
 * view-model callback. callContinueProcessing stores or reuses the callback and payment object,
 * copies four fields into a PaymentProcessObject and issues the PUT through makeCall. Error text
 * is parsed as PaymentErrorResponse to get a message for the callback.
 */
package com.jalnonia.breeze.payCheckInCreateKey.payment.network

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jalnonia.breeze.network.model.Error
import com.jalnonia.breeze.payCheckInCreateKey.payment.model.PaymentObject
import com.jalnonia.breeze.payCheckInCreateKey.payment.model.PaymentProcessObject
import com.jalnonia.breeze.payCheckInCreateKey.payment.viewModel.PaymentDoneViewModelCallback
import com.jalnonia.breeze.shared.base.handler.BaseNetworkCallback
import com.jalnonia.breeze.shared.utils.makeCall

import javax.inject.Inject
import javax.inject.Singleton

import okhttp3.ResponseBody.Companion.toResponseBody

import retrofit2.Retrofit

@Singleton
class PaymentProcessService @Inject constructor(retrofit: Retrofit) {

    var defaultPaymentAPI: PaymentAPI = retrofit.create(PaymentAPI::class.java)
    var paymentObject: PaymentObject? = null
    var paymentViewModelCallback: PaymentDoneViewModelCallback? = null

    fun callContinueProcessing(
        paymentViewModelCallback: PaymentDoneViewModelCallback? = this.paymentViewModelCallback,
        paymentObject: PaymentObject? = this.paymentObject
    ) {
        // A non-null callback replaces both stored fields, so a later call with no arguments
        // repeats the same payment; when the callback is null, the passed payment object is
        // ignored and the stored one is used.
        if (paymentViewModelCallback != null) {
            this.paymentViewModelCallback = paymentViewModelCallback
            this.paymentObject = paymentObject
        }

        // Requires a stored payment object with a transaction id; the id fills the {transactionId}
        // path segment.
        val paymentProcessObject = createProcessObject(this.paymentObject!!)

        val configurationRegisterCall = defaultPaymentAPI.process(paymentProcessObject, this.paymentObject!!.transactionId!!)

        makeCall(configurationRegisterCall, object : BaseNetworkCallback() {
            override fun onError(e: Error?) {
                // The error message carries a JSON body; any parsing failure yields no message
                val errorMessage = try {
                    // Wraps the error text as a response body so Gson can read it as a stream; a
                    // null error or malformed JSON is caught below and yields a null message.
                    val responseBody = e?.message!!.toResponseBody()
                    Gson().fromJson<PaymentErrorResponse>(responseBody.charStream(), object : TypeToken<PaymentErrorResponse?>() {}.type).message
                } catch (throwable: Throwable) {
                    null
                }

                this@PaymentProcessService.paymentViewModelCallback?.onError(errorMessage)
            }

            override fun <T : Any?> onSuccess(t: T, statusCode: Int) {
                this@PaymentProcessService.paymentViewModelCallback!!.onSuccess()
            }
        })
    }

    private fun createProcessObject(paymentObject: PaymentObject) =
        PaymentProcessObject().apply {
            terminalResponseCode = paymentObject.terminalResponseCode
            emailAddress = paymentObject.emailAddress
            reservationId = paymentObject.reservationId
            propertyCode = paymentObject.propertyCode
        }

    data class PaymentErrorResponse(val title: String, val message: String)
}

/*
 * Declares the Retrofit endpoints for registering a payment, submitting its processing result by
 * transaction id, and posting card details as multipart form fields to a payment terminal. Each
 * call returns an Observable wrapping the raw Retrofit Response, so callers check status and body
 * themselves. Path and part names come from PaymentNetworkConstants, and the companion picks the
 * terminal host from the build type.
 */
package com.jalnonia.breeze.payCheckInCreateKey.payment.network

import com.jalnonia.breeze.BuildConfig
import com.jalnonia.breeze.payCheckInCreateKey.payment.model.PaymentObject
import com.jalnonia.breeze.payCheckInCreateKey.payment.model.PaymentProcessObject
import com.jalnonia.breeze.payCheckInCreateKey.payment.model.PaymentRegistrationObject

import io.reactivex.rxjava3.core.Observable

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path

interface PaymentAPI {
    @POST("/payments/nets")
    fun register(
        @Body paymentObject: PaymentRegistrationObject
    ): Observable<Response<PaymentObject>>

    @PUT("/payments/nets/{transactionId}")
    fun process(
        @Body paymentProcessObject: PaymentProcessObject,
        @Path(PaymentNetworkConstants.TRANSACTION_ID) transactionId: String
    ): Observable<Response<Void>>

    @Multipart
    @POST("default.aspx/")
    fun terminal(
        @Part(PaymentNetworkConstants.MERCHANT_ID) merchantId: RequestBody,
        @Part(PaymentNetworkConstants.TRANSACTION_ID) transactionId: RequestBody,
        @Part(PaymentNetworkConstants.PAN) pan: RequestBody,
        @Part(PaymentNetworkConstants.EXPIRY_DATE) expiryDate: RequestBody,
        @Part(PaymentNetworkConstants.SECURITY_CODE) securityCode: RequestBody
    ): Observable<Response<ResponseBody>>

    companion object {
        // Only a build type of exactly "release" selects the production host; debug or any other
        // build type gets the test host.
        val terminalURL = if (BuildConfig.BUILD_TYPE == "release") {
            "https://epayment.nets.eu/terminal/"
        } else {
            "https://test.epayment.nets.eu/terminal/"
        }
    }
}

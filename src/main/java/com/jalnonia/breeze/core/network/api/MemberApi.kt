/*
 * Declares the Retrofit endpoint that asks for a payment session to add a card for the member
 * given by memberId.
 */
package com.jalnonia.breeze.core.network.api

import com.jalnonia.breeze.core.network.model.PaymentSessionResponse
import retrofit2.Response
import retrofit2.http.POST
import retrofit2.http.Path

internal interface MemberApi {
    @POST("/member/{memberId}/payment-session")
    suspend fun getAddCardSession(@Path("memberId") memberId: String): Response<PaymentSessionResponse>
}

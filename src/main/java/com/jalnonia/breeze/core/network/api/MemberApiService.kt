/*
 * Exposes the member add-card session request as a NetworkResult by running a lazily created
 * MemberApi proxy through handleRequest.
 */
package com.jalnonia.breeze.core.network.api

import com.jalnonia.breeze.core.network.model.PaymentSessionResponse
import com.jalnonia.breeze.core.network.util.NetworkResult
import com.jalnonia.breeze.core.network.util.handleRequest
import retrofit2.Retrofit
import retrofit2.create
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MemberApiService @Inject constructor(
    private val retrofit: Retrofit
) {

    private val api by lazy { retrofit.create<MemberApi>() }

    suspend fun getAddCardSession(memberId: String): NetworkResult<PaymentSessionResponse> =
        handleRequest { api.getAddCardSession(memberId) }

}

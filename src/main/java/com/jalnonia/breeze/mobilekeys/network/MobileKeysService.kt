package com.jalnonia.breeze.mobilekeys.network

import com.jalnonia.breeze.mobilekeys.model.CreateMobileKeyRequest
import com.jalnonia.breeze.mobilekeys.model.KeyId
import com.jalnonia.breeze.network.http.Api
import com.jalnonia.breeze.shared.utils.makeApiCall

import javax.inject.Inject
import javax.inject.Singleton

import retrofit2.Response

/**
 * One instance is shared per injection component, so no per-booking state belongs here.
 */
@Singleton
class MobileKeysService @Inject constructor(val api: Api) {
    /**
     * Must be called from a coroutine; the Retrofit Response keeps the HTTP status, and its body,
     * when present, is a KeyId. Null when the call itself failed.
     */
    suspend fun createMobileKey(bookingId: String, createMobileKeyRequest: CreateMobileKeyRequest): Response<KeyId>? = makeApiCall {
        api.createMobileKey(bookingId, createMobileKeyRequest)
    }
}

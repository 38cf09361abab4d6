/*
 * Singleton that fetches a member's Salesforce token by passing the Api call through makeApiCall
 * and returning the Retrofit Response.
 */
package com.jalnonia.breeze.notification.network

import com.jalnonia.breeze.network.http.Api
import com.jalnonia.breeze.notification.model.SalesForceToken
import com.jalnonia.breeze.shared.utils.makeApiCall

import javax.inject.Inject
import javax.inject.Singleton

import retrofit2.Response

@Singleton
class SalesforceService @Inject constructor(private val api: Api) {
    suspend fun getToken(memberId: String): Response<SalesForceToken> {
        return makeApiCall { api.getSalesForceId(memberId) }
    }
}

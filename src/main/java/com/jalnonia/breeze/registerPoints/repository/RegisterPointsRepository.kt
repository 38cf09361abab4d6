/*
 * Sends a points-registration request body to the injected Api through makeApiCall and returns the
 * nullable, bodiless Retrofit response, with one instance shared through @Singleton.
 */
package com.jalnonia.breeze.registerPoints.repository

import com.jalnonia.breeze.network.http.Api
import com.jalnonia.breeze.registerPoints.model.RegisterPointsRequestBody
import com.jalnonia.breeze.shared.utils.makeApiCall
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.Response

@Singleton
class RegisterPointsRepository @Inject constructor(
    private val api: Api
) {
    suspend fun registerPoints(
        registerPointsRequestBody: RegisterPointsRequestBody
    ): Response<Void>? = makeApiCall { api.registerPoints(registerPointsRequestBody) }
}

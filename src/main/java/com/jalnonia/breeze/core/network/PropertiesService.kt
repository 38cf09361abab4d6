/*
 * Wraps PropertiesApi for callers: each request builds a Retrofit proxy, then runs the suspend
 * call through makeApiCall and returns whatever nullable Response that helper yields.
 */
package com.jalnonia.breeze.core.network

import android.content.Context
import com.jalnonia.breeze.core.network.model.FacilityResponse
import com.jalnonia.breeze.shared.utils.makeApiCall
import com.jalnonia.breeze.storage.AppPreferences
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.Response
import retrofit2.Retrofit

@Singleton
class PropertiesService @Inject constructor(
    val retrofit: Retrofit,
    val context: Context,
    private val appPreferences: AppPreferences
) {

    /**
     * Calls retrofit.create every time rather than keeping one proxy instance.
     */
    private fun api() = retrofit.create(PropertiesApi::class.java)

    suspend fun getFacilitiesV2(propertyCode: String): Response<FacilityResponse>? =
        makeApiCall { api().getFacilitiesV2(propertyCode) }
}

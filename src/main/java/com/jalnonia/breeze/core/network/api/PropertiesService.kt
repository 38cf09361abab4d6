/*
 * Fetches a property's facilities. It builds a PropertiesApi proxy from the injected Retrofit and
 * wraps the call in handleRequest to yield a NetworkResult.
 */
package com.jalnonia.breeze.core.network.api

import android.content.Context
import com.jalnonia.breeze.core.network.model.FacilityResponse
import com.jalnonia.breeze.core.network.util.NetworkResult
import com.jalnonia.breeze.core.network.util.handleRequest
import com.jalnonia.breeze.storage.AppPreferences
import retrofit2.Retrofit
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Properties service for hotel specific details
 */
@Singleton
class PropertiesService @Inject constructor(
    val retrofit: Retrofit,
    val context: Context,
    private val appPreferences: AppPreferences
) {

    /**
     * This calls retrofit.create on every use, so each request builds a new proxy instead of
     * reusing a cached one.
     */
    private fun api(): PropertiesApi {
        return retrofit.create(PropertiesApi::class.java)
    }

    suspend fun getFacilitiesV2(propertyCode: String): NetworkResult<FacilityResponse> =
        handleRequest { api().getFacilitiesV2(propertyCode) }

}

/*
 * Declares the Retrofit GET call that fetches a hotel's facilities and parses them into a
 * FacilityResponse.
 */
package com.jalnonia.breeze.core.network

import com.jalnonia.breeze.core.network.model.FacilityResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface PropertiesApi {
    @GET("/properties/hotels/{hotelId}/v2/facilities")
    suspend fun getFacilitiesV2(@Path("hotelId") hotelId: String): Response<FacilityResponse>
}

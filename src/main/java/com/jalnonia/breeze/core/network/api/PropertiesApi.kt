/*
 * Declares the GET endpoint for a hotel's facilities. The propertyCode argument fills the hotelId
 * path segment.
 */
package com.jalnonia.breeze.core.network.api

import com.jalnonia.breeze.core.network.model.FacilityResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface PropertiesApi {
    @GET("/properties/hotels/{hotelId}/v2/facilities")
    suspend fun getFacilitiesV2(@Path(value = "hotelId") propertyCode: String): Response<FacilityResponse>

}

/*
 * Stands in for PropertiesApi by returning one fixed facility response.
 */
package com.jalnonia.breeze.core.network.fake

import com.jalnonia.breeze.core.network.api.PropertiesApi
import com.jalnonia.breeze.core.network.model.FacilityResponse
import retrofit2.Response

internal class FakePropertiesApi(private val response: FacilityResponse) : PropertiesApi {

    /**
     * Ignores propertyCode, so every call returns the same successful response given to the
     * constructor.
     */
    override suspend fun getFacilitiesV2(propertyCode: String): Response<FacilityResponse> =
        Response.success(response)
}

/*
 * Gson type token that captures FacilityResponse, so JSON can be parsed into that class.
 */
package com.jalnonia.breeze.core.network

import com.google.gson.reflect.TypeToken
import com.jalnonia.breeze.core.network.model.FacilityResponse

class PropertiesServiceApiJsonToClass : TypeToken<FacilityResponse>()

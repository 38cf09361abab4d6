/*
 * Declares a Gson TypeToken subclass that keeps FacilityResponse's type available at runtime.
 */
package com.jalnonia.breeze.core.network.api

import com.google.gson.reflect.TypeToken
import com.jalnonia.breeze.core.network.model.FacilityResponse

class FacilityResponseTypeToken : TypeToken<FacilityResponse>()

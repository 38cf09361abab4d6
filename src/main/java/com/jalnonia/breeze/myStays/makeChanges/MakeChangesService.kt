/*
 * Turns a CancelBookingData into Api calls, passing its booking id, last name and property code as
 * separate arguments. Each call runs through makeApiCall, and any error handling is left to that
 * helper.
 */
package com.jalnonia.breeze.myStays.makeChanges

import com.jalnonia.breeze.myStays.model.CancellationInfo
import com.jalnonia.breeze.network.http.Api
import com.jalnonia.breeze.shared.utils.makeApiCall

import javax.inject.Inject
import javax.inject.Singleton

import retrofit2.Response

@Singleton
class MakeChangesService @Inject constructor(private val api: Api) {
    
    suspend fun cancelBooking(data: CancelBookingData): Response<Void> {
        return makeApiCall { 
            // A null last name or property code is passed on as null.
            api.cancelBooking(data.bookingId, data.lastName, data.propertyCode)
        }
    }

    suspend fun getCancellationInfo(data: CancelBookingData): Response<CancellationInfo> {
        return makeApiCall { 
            api.getCancellationInfo(data.bookingId, data.lastName, data.propertyCode)
        }
    }
}

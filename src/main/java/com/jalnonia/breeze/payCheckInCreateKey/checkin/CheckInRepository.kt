/*
 * Checks in a booking through the API. The call is wrapped by makeApiCall and retried by
 * retryWithExponentialBackoff with arguments 3 and 403.
 */
package com.jalnonia.breeze.payCheckInCreateKey.checkin

import com.jalnonia.breeze.network.http.Api
import com.jalnonia.breeze.shared.utils.makeApiCall
import com.jalnonia.breeze.shared.utils.retryWithExponentialBackoff
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.Response

@Singleton
class CheckInRepository @Inject constructor(private val api: Api) {

    /**
     * A Response<Void> carries only status and headers, and null is passed through from the
     * helpers.
     */
    suspend fun checkIn(bookingId: String): Response<Void>? =
        retryWithExponentialBackoff(3, 403) { makeApiCall { api.checkIn(bookingId) } }
}

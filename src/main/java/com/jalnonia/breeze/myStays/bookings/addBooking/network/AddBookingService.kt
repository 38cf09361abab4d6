/*
 * Sends an add-booking request for a given booking id through the injected Api, wrapping the call
 * in makeApiCall; one shared instance is injected wherever needed.
 */
package com.jalnonia.breeze.myStays.bookings.addBooking.network

import com.jalnonia.breeze.myStays.bookings.addBooking.model.AddBookingRequest
import com.jalnonia.breeze.myStays.model.Booking
import com.jalnonia.breeze.network.http.Api
import com.jalnonia.breeze.shared.utils.makeApiCall
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.Response

@Singleton
class AddBookingService @Inject constructor(
    private val api: Api,
) {
    /**
     * The booking id is passed separately from the request body, and the nullable result is
     * whatever makeApiCall returns.
     */
    suspend fun addBooking(bookingId: String, addBookingRequest: AddBookingRequest): Response<Booking>? {
        return makeApiCall { api.addBooking(bookingId, addBookingRequest) }
    }
}

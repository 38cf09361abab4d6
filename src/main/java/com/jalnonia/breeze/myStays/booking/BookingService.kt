/*
 * Wraps the booking Api calls. A single booking is fetched through makeApiCall, a filtered list
 * through handleRequest as a NetworkResult, and a receipt request through makeCall with a
 * callback. The methods are independent, and the class holds no state besides the injected Api.
 */
package com.jalnonia.breeze.myStays.booking

import com.jalnonia.breeze.core.network.util.NetworkResult
import com.jalnonia.breeze.core.network.util.handleRequest
import com.jalnonia.breeze.myStays.model.Booking
import com.jalnonia.breeze.myStays.model.ViewBooking
import com.jalnonia.breeze.myStays.util.BookingUtils
import com.jalnonia.breeze.network.http.Api
import com.jalnonia.breeze.shared.base.handler.BaseNetworkCallback
import com.jalnonia.breeze.shared.utils.makeApiCall
import com.jalnonia.breeze.shared.utils.makeCall

import javax.inject.Inject
import javax.inject.Singleton

import retrofit2.Response

@Singleton
class BookingService @Inject constructor(
    private val api: Api,
) {
    suspend fun getBooking(viewBooking: ViewBooking): Response<Booking>? {
        // The booking id is also handed to makeApiCall in a map keyed booking_id, and whatever
        // Response or null it yields is returned as is.
        return makeApiCall(mapOf("booking_id" to viewBooking.bookingId)) {
            val lastName = viewBooking.lastName
            // The validation value is the shared link's token when the booking carries one, else
            // BookingUtils.md5 of the booking id and last name. With neither, both lastName and
            // validation go to the API as null.
            val validation = viewBooking.identifier ?: lastName?.let { BookingUtils.md5(viewBooking.bookingId, it) }
            api.getBooking(
                bookingId = viewBooking.bookingId,
                lastName = lastName,
                validation = validation,
                propertyCode = viewBooking.propertyCode,
            )
        }
    }

    /**
     * The status and departure date filters pass to the API unchanged as strings, and
     * handleRequest wraps the outcome in a NetworkResult.
     */
    suspend fun getDetailedBookings(
        bookingStatuses: String,
        departureDateFrom: String,
        departureDateTo: String,
    ): NetworkResult<List<Booking>> = handleRequest {
        api.getDetailedBookings(bookingStatuses, departureDateFrom, departureDateTo)
    }

    fun requestReceipt(
        bookingId: String,
        email: String,
        callback: BaseNetworkCallback,
    ) {
        // This method does not suspend, so the result reaches the caller only through the
        // callback.
        makeCall(api.requestReceipt(bookingId, email), callback)
    }
}

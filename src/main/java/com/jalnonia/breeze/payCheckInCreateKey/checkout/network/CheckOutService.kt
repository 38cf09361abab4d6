package com.jalnonia.breeze.payCheckInCreateKey.checkout.network

import com.jalnonia.breeze.network.http.Api
import com.jalnonia.breeze.payCheckInCreateKey.checkout.model.CheckOutBody
import com.jalnonia.breeze.shared.utils.makeApiCall
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Response

class CheckOutService @Inject constructor(private val api: Api) {

    /**
     * Null when the call fails on the network; an error status comes back as the response.
     */
    suspend fun checkOut(reservationId: String, checkOutBody: CheckOutBody): Response<ResponseBody>? =
        makeApiCall(mapOf("booking_id" to reservationId)) { api.checkOut(reservationId, checkOutBody) }
}

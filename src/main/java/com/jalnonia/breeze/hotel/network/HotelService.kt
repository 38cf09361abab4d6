/*
 * Injected singleton that forwards hotel list requests to Api, either as an RxJava Observable or
 * as a suspending Retrofit Response.
 */
package com.jalnonia.breeze.hotel.network

import com.jalnonia.breeze.hotel.model.Hotel
import com.jalnonia.breeze.network.http.Api

import io.reactivex.rxjava3.core.Observable

import javax.inject.Inject
import javax.inject.Singleton

import retrofit2.Response

@Singleton
class HotelService @Inject constructor(private val api: Api) {

    fun getHotels(): Observable<List<Hotel>> = api.getHotels()

    /**
     * Passes back the full Retrofit Response, not just the body.
     */
    suspend fun getHotelsResponse(): Response<List<Hotel>> {
        return api.getHotelsResponse()
    }
}

/*
 * Retrofit contract for posting the device's push token to the backend; the response carries only
 * a status, no body.
 */
package com.jalnonia.breeze.notification.network

import com.jalnonia.breeze.notification.model.UserDeviceToken

import io.reactivex.rxjava3.core.Observable

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface FirebaseTokenRegistrationAPI {

    @POST("/pushNotifications")
    fun registerUser(@Body userDevice: UserDeviceToken): Observable<Response<Void>>
}

/*
 * Declares the Retrofit endpoints for stay actions: cancelling a booking, reading its cancellation
 * terms, opening a payment session, listing and deleting stored payment methods, and creating a
 * mobile key. Bookings are addressed by id in the path. lastName and propertyCode go in the query
 * string where the endpoint takes them.
 */
package com.jalnonia.breeze.core.network.api

import com.jalnonia.breeze.core.network.model.CancellationInfoResponse
import com.jalnonia.breeze.core.network.model.PaymentSessionRequest
import com.jalnonia.breeze.core.network.model.PaymentSessionResponse
import com.jalnonia.breeze.core.network.model.StoredPaymentMethodsResponse
import com.jalnonia.breeze.mobilekeys.model.CreateMobileKeyRequest
import com.jalnonia.breeze.mobilekeys.model.KeyId
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

internal interface StayApi {

    /**
     * Response<Void> carries no body, so callers can only inspect the status. Retrofit omits a
     * null lastName from the query string.
     */
    @PUT("/stay/bookings/{bookingId}/cancel")
    suspend fun cancelBooking(
        @Path("bookingId") bookingId: String,
        @Query("lastName") lastName: String?,
        @Query("propertyCode") propertyCode: String
    ): Response<Void>

    /**
     * This takes the same bookingId, lastName and propertyCode as cancelBooking, so the terms can
     * be read with the arguments later used to cancel.
     */
    @GET("/stay/bookings/{bookingId}/cancellationinfo")
    suspend fun getCancellationInfo(
        @Path("bookingId") bookingId: String,
        @Query("lastName") lastName: String?,
        @Query("propertyCode") propertyCode: String
    ): Response<CancellationInfoResponse>

    @POST("/stay/bookings/{bookingId}/payment-session")
    suspend fun getPaymentSession(
        @Path("bookingId") bookingId: String,
        @Body paymentSessionRequest: PaymentSessionRequest
    ): Response<PaymentSessionResponse>

    /**
     * This has no parameters, so the server decides which stored methods to return.
     */
    @GET("/stay/bookings/payments/methods")
    suspend fun getStoredPaymentMethods(): Response<StoredPaymentMethodsResponse>

    /**
     * The delete returns a StoredPaymentMethodsResponse rather than an empty body.
     */
    @DELETE("/stay/bookings/payments/methods/{paymentMethodId}")
    suspend fun removePaymentMethod(
        @Path("paymentMethodId") paymentMethodId: String
    ): Response<StoredPaymentMethodsResponse>

    @POST("/stay/bookings/{bookingId}/mobilekeys")
    suspend fun createMobileKey(
        @Path("bookingId") bookingId: String,
        @Body createMobileKeyRequest: CreateMobileKeyRequest
    ): Response<KeyId>

}

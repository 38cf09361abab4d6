/*
 * A singleton builds one Retrofit proxy for the stay API and exposes suspend functions for payment
 * sessions, stored payment methods, booking cancellation and mobile keys. All six functions run
 * their API call inside handleRequest and return the outcome as a NetworkResult of the response
 * type. Some assemble a request body from loose parameters, while the cancellation calls unpack a
 * CancelBookingRequest into separate named arguments.
 */
package com.jalnonia.breeze.core.network.api

import com.jalnonia.breeze.core.network.model.CancelBookingRequest
import com.jalnonia.breeze.core.network.model.CancellationInfoResponse
import com.jalnonia.breeze.core.network.model.PaymentSessionRequest
import com.jalnonia.breeze.core.network.model.PaymentSessionResponse
import com.jalnonia.breeze.core.network.model.StoredPaymentMethodsResponse
import com.jalnonia.breeze.core.network.util.NetworkResult
import com.jalnonia.breeze.core.network.util.handleRequest
import com.jalnonia.breeze.mobilekeys.model.CreateMobileKeyRequest
import com.jalnonia.breeze.mobilekeys.model.KeyId
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.Retrofit

/**
 * Service wrapping the Retrofit stay API.
 */
@Singleton
class StayApiService @Inject constructor(retrofit: Retrofit) {

    /**
     * Retrofit.create builds the proxy from the interface's annotations once per instance, so the
     * singleton shares one proxy across all calls.
     */
    private val api: StayApi = retrofit.create(StayApi::class.java)

    /**
     * Gets a payment portal session for a booking.
     */
    suspend fun getPaymentSession(
        bookingId: String,
        countryCode: String,
        phoneNumber: String
    ): NetworkResult<PaymentSessionResponse> {
        return handleRequest {
            // The bookingId goes as its own argument, while countryCode and phoneNumber are packed
            // into the request body object.
            api.getPaymentSession(
                bookingId,
                PaymentSessionRequest(countryCode, phoneNumber)
            )
        }
    }

    /**
     * Gets all the payment methods user has stored.
     */
    suspend fun getStoredPaymentMethods(): NetworkResult<StoredPaymentMethodsResponse> {
        return handleRequest {
            api.getStoredPaymentMethods()
        }
    }

    /**
     * Removes a payment method.
     */
    suspend fun removePaymentMethod(paymentMethodId: String): NetworkResult<StoredPaymentMethodsResponse> {
        return handleRequest {
            // The result type is the same stored-methods response that getStoredPaymentMethods
            // returns.
            api.removePaymentMethod(paymentMethodId)
        }
    }

    /**
     * Cancel booking
     */
    suspend fun cancelBooking(cancelBookingRequest: CancelBookingRequest): NetworkResult<Void> =
        handleRequest {
            // Inside with, bookingId, lastName and propertyCode resolve to the request's fields,
            // and named arguments keep these same-typed strings from being swapped.
            with(cancelBookingRequest) {
                api.cancelBooking(bookingId = bookingId, lastName = lastName, propertyCode = propertyCode)
            }
        }

    /**
     * Get cancellation info
     */
    suspend fun getCancellationInfo(cancelBookingRequest: CancelBookingRequest): NetworkResult<CancellationInfoResponse> =
        handleRequest {
            // The same three fields as cancelBooking are sent, so both calls identify a booking
            // the same way.
            with(cancelBookingRequest) {
                api.getCancellationInfo(bookingId = bookingId, lastName = lastName, propertyCode = propertyCode)
            }
        }

    /**
     * Creates a new mobile key in breeze api.
     */
    suspend fun createMobileKey(
        bookingId: String,
        deviceZuid: String,
        isWallet: Boolean,
        linkingToken: String,
    ): NetworkResult<KeyId> =
        handleRequest {
            // CreateMobileKeyRequest takes its arguments by position, so their order must match
            // its constructor.
            api.createMobileKey(
                bookingId,
                CreateMobileKeyRequest(deviceZuid, isWallet, linkingToken)
            )
        }
}

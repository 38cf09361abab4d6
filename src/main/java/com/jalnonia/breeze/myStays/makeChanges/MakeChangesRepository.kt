/*
 * Singleton pass-through that forwards cancellation requests and cancellation-info lookups to the
 * service unchanged, returning the raw Retrofit responses.
 */
package com.jalnonia.breeze.myStays.makeChanges

import com.jalnonia.breeze.myStays.model.CancellationInfo

import javax.inject.Inject
import javax.inject.Singleton

import retrofit2.Response

@Singleton
class MakeChangesRepository @Inject constructor(
    private val makeChangesService: MakeChangesService
) {
    /**
     * Response<Void> carries no body, so callers judge success by its status.
     */
    suspend fun cancelBooking(data: CancelBookingData): Response<Void> {
        return makeChangesService.cancelBooking(data)
    }

    suspend fun getCancellationInfo(data: CancelBookingData): Response<CancellationInfo> {
        return makeChangesService.getCancellationInfo(data)
    }
}

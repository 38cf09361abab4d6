/*
 * Cancels bookings and fetches cancellation info through StayApiService, and keeps a local copy of
 * that info in CancellationInfoDao. Both network methods convert CancelBookingData with toRequest,
 * record the API duration when one is present, and log failures. Unlike the feedback repository,
 * both error and exception results become RepositoryState.Error here. The fetch path writes the
 * table that getCancellationInfo observes, so the two methods are linked through the database
 * rather than by direct calls.
 */
package com.jalnonia.breeze.core.data.repository

import com.jalnonia.breeze.core.data.model.toRequest
import com.jalnonia.breeze.core.data.model.toEntity
import com.jalnonia.breeze.core.data.model.RepositoryState
import com.jalnonia.breeze.core.database.dao.CancellationInfoDao
import com.jalnonia.breeze.core.database.model.toModel
import com.jalnonia.breeze.core.model.CancellationInfo
import com.jalnonia.breeze.core.network.api.StayApiService
import com.jalnonia.breeze.core.network.model.CancellationInfoResponse
import com.jalnonia.breeze.core.network.util.NetworkResult
import com.jalnonia.breeze.myStays.makeChanges.model.CancelBookingData
import com.jalnonia.breeze.shared.analytics.AnalyticsHelper
import com.jalnonia.breeze.shared.utils.ProjectUtils

import java.util.Optional

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull

@Singleton
class MakeChangesRepository @Inject constructor(
    private val stayApiService: StayApiService,
    private val cancellationInfoDao: CancellationInfoDao,
) {
    /**
     * The response has no body type, so on success the Optional is handed back unchanged and
     * carries no data the caller needs.
     */
    suspend fun cancelBooking(cancelBookingData: CancelBookingData): RepositoryState<Optional<Void>> {
        val result: NetworkResult<Void> = stayApiService.cancelBooking(cancelBookingData.toRequest())
        result.apiDuration?.let { AnalyticsHelper.trackApiDuration(it) }

        return when (result) {
            is NetworkResult.Error -> {
                ProjectUtils.logMessage("${result.code}: ${result.message}, Failed to cancel booking")
                RepositoryState.Error
            }

            is NetworkResult.Exception -> {
                ProjectUtils.logException(result.e)
                RepositoryState.Error
            }

            is NetworkResult.Success -> {
                RepositoryState.Success(result.data)
            }
        }
    }

    /**
     * Unlike cancelBooking, a success here is stored and turned into a domain model instead of
     * being returned raw.
     */
    suspend fun fetchCancellationInfo(cancelBookingData: CancelBookingData): RepositoryState<CancellationInfo> {
        val result: NetworkResult<CancellationInfoResponse> =
            stayApiService.getCancellationInfo(cancelBookingData.toRequest())
        result.apiDuration?.let { AnalyticsHelper.trackApiDuration(it) }

        return when (result) {
            is NetworkResult.Error -> {
                ProjectUtils.logMessage("${result.code}: ${result.message}, Failed to get cancellation info")
                RepositoryState.Error
            }

            is NetworkResult.Exception -> {
                ProjectUtils.logException(result.e)
                RepositoryState.Error
            }

            is NetworkResult.Success -> {
                val response = result.data.get()
                // The entity is built from the response's own fields passed back into toEntity,
                // and the returned model is read from that same entity, so the caller sees exactly
                // the values that were stored.
                val entity = response.toEntity(
                    response.bookingNumber,
                    response.cancelable,
                    response.cancelUntil,
                    response.nonCancellableReason,
                )
                // Inserting before returning keeps the stored copy that getCancellationInfo reads
                // in step with the result this call returns.
                cancellationInfoDao.insert(entity)
                RepositoryState.Success(entity.toModel())
            }
        }
    }

    /**
     * Reads only the local copy written by fetchCancellationInfo. No network call happens here,
     * and nothing is emitted while the booking has no stored row.
     */
    fun getCancellationInfo(bookingId: String): Flow<CancellationInfo> =
        cancellationInfoDao.getCancellationInfo(bookingId).mapNotNull { it?.toModel() }
}

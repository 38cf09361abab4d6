/*
 * Loads cancellation details by passing a cancel request to MakeChangesRepository and returning
 * its wrapped result.
 */
package com.jalnonia.breeze.myStays.makeChanges.domain

import com.jalnonia.breeze.core.data.model.RepositoryState
import com.jalnonia.breeze.core.data.repository.MakeChangesRepository
import com.jalnonia.breeze.core.model.CancellationInfo
import com.jalnonia.breeze.myStays.makeChanges.model.CancelBookingData

import javax.inject.Inject

class FetchCancellationInfoUseCase @Inject constructor(
    private val makeChangesRepository: MakeChangesRepository
) {
    /**
     * Takes the same CancelBookingData as the cancel call, so one request object can serve both
     * the info lookup and the cancellation.
     */
    suspend operator fun invoke(cancelBookingData: CancelBookingData): RepositoryState<CancellationInfo> {
        return makeChangesRepository.fetchCancellationInfo(cancelBookingData)
    }
}

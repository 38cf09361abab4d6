/*
 * Exposes cancellation details for a single booking as a Flow read from MakeChangesRepository.
 */
package com.jalnonia.breeze.myStays.makeChanges.domain

import com.jalnonia.breeze.core.data.repository.MakeChangesRepository
import com.jalnonia.breeze.core.model.CancellationInfo

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetCancellationInfoUseCase @Inject constructor(
    private val makeChangesRepository: MakeChangesRepository
) {
    /**
     * This call does not suspend, and callers collect the returned Flow, keyed only by bookingId,
     * to get CancellationInfo values.
     */
    operator fun invoke(bookingId: String): Flow<CancellationInfo> {
        return makeChangesRepository.getCancellationInfo(bookingId)
    }
}

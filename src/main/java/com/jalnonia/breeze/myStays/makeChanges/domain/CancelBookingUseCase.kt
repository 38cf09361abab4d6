/*
 * Exposes booking cancellation as a callable use case that passes the request straight to
 * MakeChangesRepository.
 */
package com.jalnonia.breeze.myStays.makeChanges.domain

import com.jalnonia.breeze.core.data.model.RepositoryState
import com.jalnonia.breeze.core.data.repository.MakeChangesRepository
import com.jalnonia.breeze.myStays.makeChanges.model.CancelBookingData

import java.util.Optional

import javax.inject.Inject

class CancelBookingUseCase @Inject constructor(
    private val makeChangesRepository: MakeChangesRepository
) {
    /**
     * The repository state is returned as is, and on success it carries only an empty
     * Optional<Void>, not any data.
     */
    suspend operator fun invoke(cancelBookingData: CancelBookingData): RepositoryState<Optional<Void>> {
        return makeChangesRepository.cancelBooking(cancelBookingData)
    }
}

/*
 * Streams one facility by id straight from the properties repository; the emitted value is
 * nullable, so callers must handle a missing facility.
 */
package com.jalnonia.breeze.myStays.domain

import com.jalnonia.breeze.core.data.repository.PropertiesRepository
import com.jalnonia.breeze.core.model.Facility
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetFacilityUseCase @Inject constructor(
    private val propertiesRepository: PropertiesRepository,
) {
    operator fun invoke(facilityId: String): Flow<Facility?> {
        return propertiesRepository.getFacility(facilityId = facilityId)
    }
}

package com.jalnonia.breeze.feature.facilities.domain

import com.jalnonia.breeze.copy.CopyRepository
import com.jalnonia.breeze.core.data.repository.PropertiesRepository
import com.jalnonia.breeze.feature.facilities.extensions.isParking
import com.jalnonia.breeze.feature.facilities.extensions.toBadgeText

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow

class GetFacilityBadgeTextUseCase @Inject constructor(
    private val propertiesRepository: PropertiesRepository,
    private val copyRepository: CopyRepository
) {
    /**
     * Returns the category badge text for the given [facilityId], or null if no badge should be shown
     * (parking, or no category).
     *
     * @param facilityId The facility ID
     * @return The badge text, or null if no badge should be shown
     */
    operator fun invoke(facilityId: String): Flow<String?> = flow {
        propertiesRepository.getFacility(facilityId).filterNotNull().collect { facility ->
            if (facility.isParking()) {
                emit(null)
            } else {
                // Secondary entries are used only when primary is empty. If both are empty,
                // null is emitted for this facility update.
                val primary = facility.primary.ifEmpty { facility.secondary }
                // One value is emitted per facility update, taken from the first entry.
                val category = primary.firstOrNull()?.categories?.firstOrNull()
                if (category != null) {
                    emit(category.toBadgeText { copyRepository.getCopy(it) })
                } else {
                    emit(null)
                }
            }
        }
    }

}

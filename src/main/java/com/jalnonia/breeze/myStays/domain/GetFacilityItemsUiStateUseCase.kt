/*
 * Turns facility records streamed by the properties repository into list-ready UI items,
 * re-mapping the whole list on each emission. Parking facilities take a title from the copy
 * repository instead of their own, and each item holds a one-element list with its own facility
 * id.
 */
package com.jalnonia.breeze.myStays.domain

import androidx.annotation.VisibleForTesting
import com.jalnonia.breeze.copy.CopyRepository
import com.jalnonia.breeze.core.data.repository.PropertiesRepository
import com.jalnonia.breeze.feature.facilities.extensions.isParking
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetFacilityItemsUiStateUseCase @Inject constructor(
    private val propertiesRepository: PropertiesRepository,
    private val copyRepository: CopyRepository,
) {
    /**
     * The getter reads the copy repository on every access, so each parking item gets whatever
     * copy is returned at mapping time.
     */
    @get:VisibleForTesting
    internal val facilitiesParkingTitle: String get() = copyRepository.getCopy("facilities_parking_title")

    operator fun invoke(facilityIds: List<String>): Flow<List<FacilityItemUiState>> {
        return propertiesRepository.getFacilities(facilityIds = facilityIds).map { facilities ->
            facilities.map { facility ->
                FacilityItemUiState(
                    title = if (facility.isParking()) facilitiesParkingTitle else facility.title,
                    imageUrl = facility.imageUrl,
                    facilityIds = listOf(facility.facilityId)
                )
            }
        }
    }

}

/*
 * Builds the parking screen state by combining the facility record with its parking tabs for the
 * same id. The facility supplies the header image, the parking content use case supplies the tabs,
 * and one copy string serves as both toolbar title and screen title.
 */
package com.jalnonia.breeze.feature.facilities.domain

import com.jalnonia.breeze.copy.CopyRepository
import com.jalnonia.breeze.feature.facilities.ContentUiState
import com.jalnonia.breeze.myStays.domain.GetFacilityUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull

class GetParkingScreenUiStateUseCase @Inject constructor(
    private val getParkingContentUseCase: GetParkingContentUseCase,
    private val getFacilityUseCase: GetFacilityUseCase,
    private val copyRepository: CopyRepository,
) {

    private fun getFacilitiesParkingTitle() = copyRepository.getCopy("facilities_parking_title")

    /**
     * combine emits nothing until both sources have emitted once, and filterNotNull holds it back
     * until the facility exists. After that, every new value from either source rebuilds the whole
     * state.
     */
    operator fun invoke(facilityId: String): Flow<ContentUiState.ParkingContentUiState> = combine(
        getFacilityUseCase(facilityId).filterNotNull(),
        getParkingContentUseCase(facilityId),
    ) { facility, parkingUiStates ->
        ContentUiState.ParkingContentUiState(
            toolbarTitle = getFacilitiesParkingTitle(),
            title = getFacilitiesParkingTitle(),
            imageUrl = facility.imageUrl,
            parkingUiStates = parkingUiStates,
        )
    }

}

/*
 * Turns a list of facility ids into a flow of one group title. The title is chosen again from copy
 * each time the repository emits the matching facilities.
 */
package com.jalnonia.breeze.myStays.domain

import com.jalnonia.breeze.copy.CopyRepository
import com.jalnonia.breeze.core.data.repository.PropertiesRepository
import com.jalnonia.breeze.feature.facilities.model.FacilityType.BAR
import com.jalnonia.breeze.feature.facilities.model.FacilityType.CAFE
import com.jalnonia.breeze.feature.facilities.model.FacilityType.RESTAURANT

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetFacilityGroupTitleUseCase @Inject constructor(
    private val propertiesRepository: PropertiesRepository,
    private val copyRepository: CopyRepository
) {

    private fun getFacilitiesFoodAndDine() = copyRepository.getCopy("facilities_foodanddine")
    private fun getFacilitiesTypeBars() = copyRepository.getCopy("facilities_bars")
    private fun getFacilitiesTypeCafes() = copyRepository.getCopy("facilities_cafes")
    private fun getFacilitiesTypeRestaurants() =
        copyRepository.getCopy("facilities_type_restaurants")

    /**
     * The first all-of-one-type check that matches wins, and an empty list matches the restaurant
     * check because both sizes are 0. Unlike getGroupTitle in the items use case, this always uses
     * the plural copy and adds no count.
     */
    operator fun invoke(facilityIds: List<String>): Flow<String> {
        return propertiesRepository.getFacilities(facilityIds).map { facilities ->
            when {
                facilities.filter { it.facilityType == RESTAURANT }.size == facilities.size -> {
                    getFacilitiesTypeRestaurants()
                }
                facilities.filter { it.facilityType == BAR }.size == facilities.size -> {
                    getFacilitiesTypeBars()
                }
                facilities.filter { it.facilityType == CAFE }.size == facilities.size -> {
                    getFacilitiesTypeCafes()
                }
                else -> {
                    getFacilitiesFoodAndDine()
                }
            }
        }
    }
}

/*
 * Builds the grouped facility list for a stay by combining the booking with the property's
 * facilities and emitting a map from a copy-based group title to its items. Facilities are
 * deduplicated and unknown types dropped. Breakfast goes to an "included" group when the booking
 * includes it. Restaurants, bars and cafes collapse into one item titled by getGroupTitle. Every
 * other type becomes its own item, and parking is appended last under a copy title. A new map is
 * produced each time either source flow emits.
 */
package com.jalnonia.breeze.myStays.domain

import com.jalnonia.breeze.copy.CopyRepository
import com.jalnonia.breeze.core.data.repository.PropertiesRepository
import com.jalnonia.breeze.core.model.Facility
import com.jalnonia.breeze.feature.facilities.model.FacilityType.BAR
import com.jalnonia.breeze.feature.facilities.model.FacilityType.BREAKFAST
import com.jalnonia.breeze.feature.facilities.model.FacilityType.CAFE
import com.jalnonia.breeze.feature.facilities.model.FacilityType.PARKING
import com.jalnonia.breeze.feature.facilities.model.FacilityType.RESTAURANT
import com.jalnonia.breeze.feature.facilities.model.FacilityType.UNKNOWN
import com.jalnonia.breeze.feature.facilities.utils.facilityDistinct
import com.jalnonia.breeze.myStays.booking.BookingRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class GetFacilityGroupItemsUseCase @Inject constructor(
    private val propertiesRepository: PropertiesRepository,
    private val copyRepository: CopyRepository,
    private val bookingRepository: BookingRepository
) {
    /**
     * Each helper reads one string from CopyRepository by key on every call, so group titles are
     * looked up again on each emission of the combined flow.
     */
    private fun getFacilitiesBar() = copyRepository.getCopy("facilities_bar")
    private fun getFacilitiesBars() = copyRepository.getCopy("facilities_bars")
    private fun getFacilitiesCafe() = copyRepository.getCopy("facilities_cafe")
    private fun getFacilitiesCafes() = copyRepository.getCopy("facilities_cafes")
    private fun getFacilitiesFoodAndDine() = copyRepository.getCopy("facilities_foodanddine")
    private fun getFacilitiesIncludedTitle() =
        copyRepository.getCopy("facilities_included_title")
    private fun getFacilitiesParkingTitle() =
        copyRepository.getCopy("facilities_parking_title")
    private fun getFacilitiesTitle() =
        copyRepository.getCopy("facilities_title")
    private fun getFacilitiesTypeRestaurant() =
        copyRepository.getCopy("facilities_type_restaurant")
    private fun getFacilitiesTypeRestaurants() =
        copyRepository.getCopy("facilities_type_restaurants")

    /**
     * combine emits nothing until both the booking flow and the facilities flow have emitted at
     * least once, then recomputes the whole map on each later emission from either.
     */
    fun init(propertyCode: String, bookingId: String): Flow<Map<String, List<FacilityItemUiState>>> {
        val bookingFlow = bookingRepository.getBooking(bookingId)
        val facilitiesFlow = propertiesRepository.getFacilities(propertyCode)

        return combine(bookingFlow, facilitiesFlow) { booking, facilities ->
            val includedGroup = mutableListOf<FacilityItemUiState>()
            val facilitiesGroup = mutableListOf<FacilityItemUiState>()
            // distinctBy keeps the first facility for each key, and UNKNOWN entries are removed
            // only after that deduplication.
            val distinctFacilities = facilities
                .distinctBy { it.facilityDistinct(propertyCode) }
                .filterNot { it.facilityType == UNKNOWN }

            // Only the first breakfast facility is used; any others are ignored.
            distinctFacilities.find { it.facilityType == BREAKFAST }?.let {
                val facilityItemUiState =
                    FacilityItemUiState(title = it.title, imageUrl = it.imageUrl, facilityIds = listOf(it.facilityId))
                // A null booking is treated like one without breakfast, so the item falls into the
                // general facilities group.
                if (booking != null && booking.breakfastIncluded) {
                    includedGroup.add(facilityItemUiState)
                } else {
                    facilitiesGroup.add(facilityItemUiState)
                }
            }

            val restaurantBarCafe = distinctFacilities.filter {
                it.facilityType == RESTAURANT || it.facilityType == BAR || it.facilityType == CAFE
            }

            // All dining facilities become one item that takes the first one's image and carries
            // every id. For example, two restaurants and a bar give one item with three ids,
            // titled with the food-and-dine copy.
            if (restaurantBarCafe.isNotEmpty()) {
                val title = getGroupTitle(restaurantBarCafe)

                facilitiesGroup.add(
                    FacilityItemUiState(
                        title = title,
                        imageUrl = restaurantBarCafe.first().imageUrl,
                        facilityIds = restaurantBarCafe.map { it.facilityId }
                    )
                )
            }

            // Every remaining type yields one item per facility, in source order. Parking is
            // excluded here so it can be appended after these items.
            val excludedFacilities = distinctFacilities.filter {
                it.facilityType != RESTAURANT &&
                    it.facilityType != BAR &&
                    it.facilityType != CAFE &&
                    it.facilityType != BREAKFAST &&
                    it.facilityType != PARKING
            }.map {
                FacilityItemUiState(title = it.title, imageUrl = it.imageUrl, facilityIds = listOf(it.facilityId))
            }

            val parkingFacility = distinctFacilities.find {
                it.facilityType == PARKING
            }?.let {
                // Parking uses the copy title rather than the facility's own title, and only the
                // first parking facility is kept.
                FacilityItemUiState(title = getFacilitiesParkingTitle(), imageUrl = it.imageUrl, facilityIds = listOf(it.facilityId))
            }

            // The resulting order in the facilities group is breakfast (when not included), then
            // the dining item, then the other facilities, then parking.
            facilitiesGroup.addAll(excludedFacilities)
            parkingFacility?.let { facilitiesGroup.add(it) }

            // buildMap keeps insertion order, so the included group comes before the facilities
            // group. Empty groups are left out, and the map is empty when nothing remains.
            buildMap {
                if (includedGroup.isNotEmpty()) {
                    put(getFacilitiesIncludedTitle(), includedGroup)
                }
                if (facilitiesGroup.isNotEmpty()) {
                    put(getFacilitiesTitle(), facilitiesGroup)
                }
            }
        }
    }

    /**
     * If every entry shares one dining type, the title is that type's singular copy for one entry,
     * or its plural copy with a count. For example, three cafes give the cafes copy followed by "
     * (3)".
     */
    private fun getGroupTitle(list: List<Facility>): String {
        return if (list.filter { it.facilityType == RESTAURANT }.size == list.size) {
            when (list.size) {
                1 -> {
                    getFacilitiesTypeRestaurant()
                }
                else -> {
                    "${getFacilitiesTypeRestaurants()} (${list.size})"
                }
            }
        } else {
            if (list.filter { it.facilityType == BAR }.size == list.size) {
                when (list.size) {
                    1 -> {
                        getFacilitiesBar()
                    }
                    else -> {
                        "${getFacilitiesBars()} (${list.size})"
                    }
                }
            } else {
                if (list.filter { it.facilityType == CAFE }.size == list.size) {
                    when (list.size) {
                        1 -> {
                            getFacilitiesCafe()
                        }
                        else -> {
                            "${getFacilitiesCafes()} (${list.size})"
                        }
                    }
                } else {
                    // When the list mixes types and has more than one entry, the food-and-dine
                    // copy is used without a count.
                    if (list.size > 1) getFacilitiesFoodAndDine() else list.first().title
                }
            }
        }
    }
}

/*
 * Turns the facilities found for an id into one parking UI state per parking tab, and rebuilds the
 * list each time the repository flow emits. invoke keeps only facilities that pass isParking and
 * converts each one through the private Facility.toUiState extension. That extension reads every
 * label from CopyRepository by a fixed key through the small getter functions. It builds the
 * nested direction and rates states only when there is data to show. Comments, options and charger
 * types fall back to empty lists when the facility has no parking details.
 */
package com.jalnonia.breeze.feature.facilities.domain

import com.jalnonia.breeze.copy.CopyRepository
import com.jalnonia.breeze.core.data.repository.PropertiesRepository
import com.jalnonia.breeze.core.model.Facility
import com.jalnonia.breeze.feature.facilities.DirectionUiState
import com.jalnonia.breeze.feature.facilities.ParkingRatesUiState
import com.jalnonia.breeze.feature.facilities.ParkingUiState
import com.jalnonia.breeze.feature.facilities.extensions.isParking
import com.jalnonia.breeze.feature.facilities.extensions.toParkingOptions
import com.jalnonia.breeze.feature.facilities.extensions.toPaymentCategories
import com.jalnonia.breeze.feature.facilities.extensions.toUiState

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetParkingContentUseCase @Inject constructor(
    private val propertiesRepository: PropertiesRepository,
    private val copyRepository: CopyRepository,
) {

    /**
     * An emission where no facility passes isParking produces an empty list rather than being
     * skipped, and tab order follows the repository's list order.
     */
    operator fun invoke(facilityId: String): Flow<List<ParkingUiState>> =
        propertiesRepository.getFacilitiesByCodes(facilityId).map { facilityList ->
            facilityList.filter {
                it.isParking()
            }.map { facility ->
                facility.toUiState()
            }
        }

    private fun getFacilitiesParkingParkingComment() =
        copyRepository.getCopy("facilities_parking_parkingcomment_title")

    private fun getFacilitiesParkingParkingRatesAndPaymentTitle() =
        copyRepository.getCopy("facilities_parking_parkingratesandpayment_title")

    private fun getFacilitiesCopyButton() = copyRepository.getCopy("mystays_booking_details_copybutton_title")

    private fun getFacilitiesCopyToast() = copyRepository.getCopy("toastview_didcopy_message")

    private fun getFacilitiesDirections() = copyRepository.getCopy("mystays_item_button_directions")

    private fun getFacilitiesLocation() = copyRepository.getCopy("facilities_location")

    private fun getFacilitiesParkingElectricChargerTypesTitle() =
        copyRepository.getCopy("facilities_parking_electricchargertypes_title")

    private fun getFacilitiesParkingReserveCta() = copyRepository.getCopy("facilities_parking_reserve_cta")

    /**
     * Copy strings are looked up again for each facility on every emission, so each tab gets its
     * own fresh labels.
     */
    private fun Facility.toUiState(): ParkingUiState = ParkingUiState(
        tabTitle = title,
        direction = when {
            // A null or empty address drops the whole direction block. For example, an address of
            // "" gives direction = null, not a block with a blank address.
            contact.address.isNullOrEmpty() -> null
            else -> DirectionUiState(
                title = getFacilitiesLocation(),
                address = contact.address,
                copyMessage = getFacilitiesCopyToast(),
                direction = getFacilitiesDirections(),
                copy = getFacilitiesCopyButton(),
            )
        },
        buttonTitle = getFacilitiesParkingReserveCta(),
        bookingLink = contact.bookingLink,
        // Rates are only shown for paid parking with at least one payment category
        parkingRates = when {
            // If hasFreeParking is null, or parking itself is null, the check is not true and the
            // else branch runs. With parking null, the categories become emptyList, takeIf fails
            // and parkingRates ends up null.
            parking?.hasFreeParking == true -> null
            else -> (parking?.toPaymentCategories(copyRepository::getCopy) ?: emptyList()).takeIf {
                it.isNotEmpty()
            }?.let { paymentCategories ->
                ParkingRatesUiState(
                    title = getFacilitiesParkingParkingRatesAndPaymentTitle(),
                    paymentCategories = paymentCategories,
                )
            }
        },
        commentsTitle = getFacilitiesParkingParkingComment(),
        comments = parking?.comments ?: emptyList(),
        optionList = parking?.toParkingOptions(copyRepository::getCopy) ?: emptyList(),
        chargerTitle = getFacilitiesParkingElectricChargerTypesTitle(),
        chargerTypeList = parking?.chargerTypes?.map { it.toUiState() } ?: emptyList(),
    )

}

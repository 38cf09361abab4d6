/*
 * Builds the state for a facility detail screen as a flow, by combining a stream of facility data
 * with a stream of badge text. Null facility emissions are filtered out, so nothing is emitted
 * until a facility is present. Every visible label is read from CopyRepository by key, either
 * through the private helpers or through the two enum-to-title mappings. The opening hours are
 * split into primary and secondary category lists plus an exceptions list. The contact and
 * direction sections are built only when their source fields hold text.
 */
package com.jalnonia.breeze.feature.facilities.domain

import com.jalnonia.breeze.copy.CopyRepository
import com.jalnonia.breeze.core.model.CategoryType
import com.jalnonia.breeze.core.model.Facility
import com.jalnonia.breeze.feature.facilities.Category
import com.jalnonia.breeze.feature.facilities.ContactUiState
import com.jalnonia.breeze.feature.facilities.ContentUiState
import com.jalnonia.breeze.feature.facilities.DayAndHours
import com.jalnonia.breeze.feature.facilities.DirectionUiState
import com.jalnonia.breeze.feature.facilities.OpeningHoursUiState
import com.jalnonia.breeze.feature.facilities.extensions.toDaysAndHours
import com.jalnonia.breeze.feature.facilities.extensions.toExceptionDaysAndHours
import com.jalnonia.breeze.feature.facilities.extensions.toTitleTime
import com.jalnonia.breeze.feature.facilities.model.FacilityType
import com.jalnonia.breeze.myStays.domain.GetFacilityUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import javax.inject.Inject

/**
 * Both use cases are keyed by the same facility id inside invoke, so the badge and the facility
 * data always describe one facility.
 */
class GetFacilityScreenUiStateUseCase @Inject constructor(
    private val copyRepository: CopyRepository,
    private val getFacilityUseCase: GetFacilityUseCase,
    private val getFacilityBadgeTextUseCase: GetFacilityBadgeTextUseCase
) {

    /**
     * Each helper passes one fixed key to getCopy on every call; the result is not stored here, so
     * each state rebuild looks the label up again.
     */
    private fun getFacilitiesRestaurant() = copyRepository.getCopy("facilities_restaurant")
    private fun getFacilitiesWellness() = copyRepository.getCopy("facilities_wellness")
    private fun getFacilitiesBar() = copyRepository.getCopy("facilities_bar")
    private fun getFacilitiesCafe() = copyRepository.getCopy("facilities_cafe")
    private fun getFacilitiesBreakfast() = copyRepository.getCopy("facilities_breakfast")
    private fun getFacilitiesGym() = copyRepository.getCopy("facilities_gym")
    private fun getFacilitiesSpa() = copyRepository.getCopy("facilities_spa")
    /**
     * Parking is the only facility label here whose key ends in a title suffix; the enum mappings
     * below rely on these exact keys.
     */
    private fun getFacilitiesParking() = copyRepository.getCopy("facilities_parking_title")
    private fun getFacilitiesPool() = copyRepository.getCopy("facilities_pool")

    private fun getFacilitiesLunch() = copyRepository.getCopy("facilities_lunch")
    private fun getFacilitiesBrunch() = copyRepository.getCopy("facilities_brunch")
    private fun getFacilitiesDinner() = copyRepository.getCopy("facilities_dinner")
    private fun getFacilitiesKitchen() = copyRepository.getCopy("facilities_kitchen")
    private fun getFacilitiesContact() = copyRepository.getCopy("facilities_contact")
    /**
     * The contact section's email and call button labels come from shared support and generic
     * keys, not from keys under the facilities prefix.
     */
    private fun getFacilitiesEmail() = copyRepository.getCopy("support_link_email_title")
    private fun getFacilitiesCall() = copyRepository.getCopy("generic_call_button")

    /**
     * These four labels are used only by the direction section, and only when the facility has an
     * address.
     */
    private fun getFacilitiesCopyButton() = copyRepository.getCopy("mystays_booking_details_copybutton_title")
    private fun getFacilitiesCopyToast() = copyRepository.getCopy("toastview_didcopy_message")
    private fun getFacilitiesDirections() = copyRepository.getCopy("mystays_item_button_directions")
    private fun getFacilitiesLocation() = copyRepository.getCopy("facilities_location")

    /**
     * combine waits until both sources have emitted at least once, then rebuilds the whole state
     * from the latest pair whenever either source emits. For example, a facility followed by two
     * badge updates yields two states, and both carry the same facility.
     */
    operator fun invoke(facilityId: String): Flow<ContentUiState.FacilityContentUiState> {
        // For primary and secondary, only the first entry's categories are used, and categories
        // whose daysAndHours list is empty are dropped. For example, three categories of which one
        // has no hours give two Category items. An empty list or null categories gives an empty
        // list. The top-level exceptions come from the facility's matching category alone, and are
        // empty when it is null.
        return combine(
            getFacilityUseCase(facilityId).filterNotNull(),
            getFacilityBadgeTextUseCase(facilityId)
        ) { currentFacility, badgeText ->
            ContentUiState.FacilityContentUiState(
                toolbarTitle = currentFacility.facilityType.toTitle(),
                imageUrl = currentFacility.imageUrl,
                title = currentFacility.title,
                badge = badgeText,
                buttonTitle = copyRepository.getCopy("facilities_book"),
                bookingLink = currentFacility.contact.bookingLink,
                description = currentFacility.description,
                openingHours = OpeningHoursUiState(
                    title = copyRepository.getCopy("facilities_openinghours"),
                    primary = currentFacility.primary
                        .firstOrNull()
                        ?.categories
                        ?.mapIndexed { index, openingHourCategory ->
                            Category(
                                title = openingHourCategory.categoryType.toTitle(),
                                titleTime = if (openingHourCategory.isMatchingCategory) {
                                    ""
                                } else {
                                    // Matching categories get an empty time. Their hours are shown
                                    // through the opening hours' exceptions, which are built from
                                    // the exceptions only.
                                    openingHourCategory.toTitleTime(copyRepository::getCopy)
                                },
                                isMatchingCategory = openingHourCategory.isMatchingCategory,
                                daysAndHours = openingHourCategory.toDaysAndHours(copyRepository::getCopy)
                                    .map { DayAndHours(it.days, it.times, it.isCurrentDay) },
                                exceptions = openingHourCategory.toExceptionDaysAndHours(
                                    currentFacility.exceptions, copyRepository::getCopy
                                ).map { DayAndHours(it.days, it.times, it.isCurrentDay) }
                            )
                        }?.filter { it.daysAndHours.isNotEmpty() } ?: emptyList(),
                    secondary = currentFacility.secondary
                        .firstOrNull()
                        ?.categories
                        ?.map { openingHourCategory ->
                            Category(
                                title = openingHourCategory.categoryType.toTitle(),
                                daysAndHours = openingHourCategory.toDaysAndHours(copyRepository::getCopy)
                                    .map { DayAndHours(it.days, it.times, it.isCurrentDay) },
                                exceptions = openingHourCategory.toExceptionDaysAndHours(
                                    currentFacility.exceptions, copyRepository::getCopy
                                ).map { DayAndHours(it.days, it.times, it.isCurrentDay) }
                            )
                        }?.filter { it.daysAndHours.isNotEmpty() } ?: emptyList(),
                    exceptions = currentFacility.matchingCategory
                        ?.toExceptionDaysAndHours(currentFacility.exceptions, copyRepository::getCopy)
                        ?.map { DayAndHours(it.days, it.times, it.isCurrentDay) }
                        ?: emptyList()
                ),
                contact = with(currentFacility.contact) {
                    // The section is omitted only when both phone and email are null or empty.
                    // With phone "" and email set, the state is still built, and the empty phone
                    // is passed through as it is.
                    if ((phoneNumber.isNullOrEmpty() && email.isNullOrEmpty())) {
                        null
                    } else {
                        // The values are read from currentFacility.contact, which is the same
                        // object as the receiver of the with block.
                        ContactUiState(
                            phoneNumber = currentFacility.contact.phoneNumber,
                            email = currentFacility.contact.email,
                            title = getFacilitiesContact(),
                            emailButton = getFacilitiesEmail(),
                            callButton = getFacilitiesCall(),
                        )
                    }
                },
                direction = with(currentFacility.contact) {
                    // A null or empty address hides the whole direction section, so
                    // DirectionUiState always receives non-empty address text.
                    if (address.isNullOrEmpty()) {
                        null
                    } else {
                        DirectionUiState(
                            title = getFacilitiesLocation(),
                            address = address,
                            copyMessage = getFacilitiesCopyToast(),
                            direction = getFacilitiesDirections(),
                            copy = getFacilitiesCopyButton(),
                        )
                    }
                }
            )
        }
    }

    /**
     * The when is used as an expression with no else branch, so adding a FacilityType value will
     * not compile until it is given a title here.
     */
    private fun FacilityType.toTitle(): String {
        return when (this) {
            FacilityType.RESTAURANT -> getFacilitiesRestaurant()
            FacilityType.WELLNESS -> getFacilitiesWellness()
            FacilityType.BAR -> getFacilitiesBar()
            FacilityType.CAFE -> getFacilitiesCafe()
            FacilityType.BREAKFAST -> getFacilitiesBreakfast()
            FacilityType.GYM -> getFacilitiesGym()
            FacilityType.SPA -> getFacilitiesSpa()
            FacilityType.POOL -> getFacilitiesPool()
            FacilityType.PARKING -> getFacilitiesParking()
            // An unknown facility type gives an empty toolbar title rather than a copy lookup.
            FacilityType.UNKNOWN -> ""
        }
    }

    /**
     * Category titles reuse the facility helpers where the names overlap, so a BAR category and a
     * BAR facility show the same label. This when is also exhaustive with no fallback.
     */
    private fun CategoryType.toTitle(): String {
        return when (this) {
            // A RESTAURANT category is labelled with the dinner copy, the same as DINNER.
            CategoryType.RESTAURANT,
            CategoryType.DINNER -> getFacilitiesDinner()
            CategoryType.LUNCH -> getFacilitiesLunch()
            CategoryType.BAR -> getFacilitiesBar()
            CategoryType.BREAKFAST -> getFacilitiesBreakfast()
            CategoryType.BRUNCH -> getFacilitiesBrunch()
            CategoryType.SPA -> getFacilitiesSpa()
            CategoryType.WELLNESS -> getFacilitiesWellness()
            CategoryType.GYM -> getFacilitiesGym()
            CategoryType.CAFE -> getFacilitiesCafe()
            CategoryType.POOL -> getFacilitiesPool()
            // KITCHEN is the only category label that is not also a facility or meal label.
            CategoryType.KITCHEN -> getFacilitiesKitchen()
        }
    }
}

/*
 * Converts a network facility response into the database FacilityEntity, including its contact
 * details, its parking details and three lists of opening hours. The facility mapper builds the
 * primary and secondary lists from REGULAR hours, each passed through its own category filter and
 * sort from the facilities utils. It builds the exception list from EXCEPTION hours sorted by
 * start date, and it keeps every category there. Private helpers map parking, categories and the
 * charger, pay and site type strings, and they drop any type string they don't recognise. Periods
 * with no closing time get a placeholder time and a dynamic flag.
 */
package com.jalnonia.breeze.core.data.model

import com.jalnonia.breeze.core.database.model.FacilityEntity
import com.jalnonia.breeze.core.database.model.Parking
import com.jalnonia.breeze.core.network.model.FacilityResponse
import com.jalnonia.breeze.core.network.model.ParkingCommentModel
import com.jalnonia.breeze.core.network.model.isMatchingCategory
import com.jalnonia.breeze.feature.facilities.utils.primaryFilter
import com.jalnonia.breeze.feature.facilities.utils.primarySorting
import com.jalnonia.breeze.feature.facilities.utils.secondaryFilter
import com.jalnonia.breeze.feature.facilities.utils.secondarySorting
import java.time.LocalDate
import java.time.format.DateTimeParseException

/**
 * Closing time stored for a period whose closing is null; such periods are also marked dynamic
 * so a consumer can tell it from a real closing time.
 */
internal const val dynamicTime = "05:00:00"

/**
 * The facility id joins the property code, facility code and facility order with underscores, so
 * property "P1", code "SPA" and order 2 give "P1_SPA_2". The name, image, description and booking
 * link come from the caller, not from the response. A null comment list reaches parking as an
 * empty list, but parking itself stays null when the response has none. Primary and secondary each
 * hold one entry per REGULAR period, and an entry can end up with an empty category list when its
 * filter rejects every category.
 */
internal fun FacilityResponse.Facility.toEntity(
    propertyCode: String,
    title: String,
    image: String,
    content: String,
    bookLink: String?,
    comment: List<ParkingCommentModel>? = null,
) = FacilityEntity(
    facilityId = "${propertyCode}_${this.facilityCode}_${this.facilityOrder}",
    propertyCode = propertyCode,
    facilityCode = this.facilityCode,
    facilityOrder = this.facilityOrder.toString(),
    facilityName = title,
    imageUrl = image,
    description = content,
    contact = FacilityEntity.Contact(
        bookingLink = bookLink,
        address = this.contact.address,
        coordinates = this.contact.coordinates,
        email = this.contact.email,
        phoneNumber = this.contact.phoneNumber,
    ),
    parking = this.parking?.toEntity(
        comments = comment ?: emptyList(),
    ),
    primary = this.openingHours
        .filter { it.type == FacilityResponse.OpeningHourType.REGULAR }
        .map { openingHour ->
            FacilityEntity.OpeningHour(
                categories = openingHour.categories.filter { it?.category?.primaryFilter(this.facilityCode) ?: false }
                    .sortedBy { it.category.primarySorting(this.facilityCode) }
                    .map { it.toEntity(this.facilityCode) },
                type = FacilityEntity.OpeningHourType.REGULAR,
                validFrom = openingHour.validFrom,
                validTo = openingHour.validTo,
            )
        },
    secondary = this.openingHours
        .filter { it.type == FacilityResponse.OpeningHourType.REGULAR }
        .map { openingHour ->
            FacilityEntity.OpeningHour(
                categories = openingHour.categories.filter { it?.category?.secondaryFilter(this.facilityCode) ?: false }
                    .sortedBy { it.category.secondarySorting() }
                    .map { it.toEntity(this.facilityCode) },
                type = FacilityEntity.OpeningHourType.REGULAR,
                validFrom = openingHour.validFrom,
                validTo = openingHour.validTo,
            )
        },
    exceptions = this.openingHours
        .filter { it.type == FacilityResponse.OpeningHourType.EXCEPTION }
        // Unparseable start dates sort as epoch day 0
        .sortedBy {
            // LocalDate.parse accepts only ISO yyyy-MM-dd text. Epoch day 0 places unparseable
            // dates ahead of every date after 1970, and sortedBy is stable, so those entries keep
            // their original relative order.
            try {
                LocalDate.parse(it.validFrom).toEpochDay()
            } catch (e: DateTimeParseException) {
                0L
            }
        }
        .map { openingHour ->
            FacilityEntity.OpeningHour(
                categories = openingHour.categories.map { it.toEntity(this.facilityCode) },
                type = FacilityEntity.OpeningHourType.EXCEPTION,
                validFrom = openingHour.validFrom,
                validTo = openingHour.validTo,
            )
        },
)

/**
 * A null pay or site list becomes an empty list. Comments whose text is null are dropped, and
 * charger type strings with no matching constant are skipped.
 */
private fun FacilityResponse.Facility.Parking.toEntity(
    comments: List<ParkingCommentModel>,
) = Parking(
    hasChargingStation = this.charger.hasChargingStation,
    hasDirectLobbyConnection = this.hasDirectLobbyConnection,
    isAccessible = this.isAccessible,
    hasFreeParking = this.price.hasFreeParking,
    parkingDistanceInMeters = this.parkingDistanceInMeters,
    currencyCode = this.price.currencyCode,
    comments = comments.mapNotNull { it.comment },
    dailyPriceOnWeekday = this.price.dailyPricing.dailyPriceOnWeekday,
    dailyPriceOnWeekend = this.price.dailyPricing.dailyPriceOnWeekend,
    hourlyPriceOnWeekday = this.price.hourlyPricing.hourlyPriceOnWeekday,
    hourlyPriceOnWeekend = this.price.hourlyPricing.hourlyPriceOnWeekend,
    chargerTypes = this.charger.types.mapNotNull { it.toChargerType() },
    payTypes = this.pay?.mapNotNull { it.toPayType() }.orEmpty(),
    siteTypes = this.site?.mapNotNull { it.toSiteType() }.orEmpty(),
)

/**
 * Compares exact, case-sensitive strings against each constant's type value. A string that matches
 * none returns null, so the caller's mapNotNull drops it. If two constants ever share a type
 * string, the first branch wins.
 */
private fun String.toChargerType() = when (this) {
    FacilityEntity.ChargerType.CCS_COMBO_TYPE_1.type -> FacilityEntity.ChargerType.CCS_COMBO_TYPE_1
    FacilityEntity.ChargerType.CCS_COMBO_TYPE_2.type -> FacilityEntity.ChargerType.CCS_COMBO_TYPE_2
    FacilityEntity.ChargerType.CHA_DE_MO.type -> FacilityEntity.ChargerType.CHA_DE_MO
    FacilityEntity.ChargerType.TESLA_2.type -> FacilityEntity.ChargerType.TESLA_2
    FacilityEntity.ChargerType.TESLA_CCS.type -> FacilityEntity.ChargerType.TESLA_CCS
    FacilityEntity.ChargerType.TYPE_1.type -> FacilityEntity.ChargerType.TYPE_1
    FacilityEntity.ChargerType.TYPE_2.type -> FacilityEntity.ChargerType.TYPE_2
    else -> null
}

/**
 * Uses the same exact-match rule as the charger mapping, and returns null for any string outside
 * the three pay types.
 */
private fun String.toPayType() = when (this) {
    FacilityEntity.PayType.AUTOMAT.type -> FacilityEntity.PayType.AUTOMAT
    FacilityEntity.PayType.RECEPTION.type -> FacilityEntity.PayType.RECEPTION
    FacilityEntity.PayType.PARKING_APP.type -> FacilityEntity.PayType.PARKING_APP
    else -> null
}

/**
 * Only the indoor and outdoor strings map to a value; any other site string returns null and is
 * dropped by the caller.
 */
private fun String.toSiteType() = when (this) {
    FacilityEntity.SiteType.INDOOR.type -> FacilityEntity.SiteType.INDOOR
    FacilityEntity.SiteType.OUTDOOR.type -> FacilityEntity.SiteType.OUTDOOR
    else -> null
}

/**
 * Exception hours reach this without the primary or secondary filter, so every category is kept.
 * isMatchingCategory records whether it matches the facility code.
 */
private fun FacilityResponse.Facility.OpeningHour.Category.toEntity(facilityCode: String) = FacilityEntity.Category(
    category = this.category.toEntity(),
    isMatchingCategory = this.category.isMatchingCategory(facilityCode),
    hours = this.hours.map {
        // A missing closing is replaced by dynamicTime and flagged as dynamic, so stored
        // periods never have a null closing.
        FacilityEntity.Hour(
            days = it.days,
            periods = it.periods.map { period ->
                FacilityEntity.Period(
                    opening = period.opening,
                    closing = period.closing ?: dynamicTime,
                    dynamicTime = period.closing == null,
                )
            },
        )
    },
)

/**
 * The when lists every response category and has no else branch, so adding a constant to the
 * response enum fails compilation until it is mapped here. The mapping is one-to-one by name.
 */
internal fun FacilityResponse.CategoryType.toEntity() = when (this) {
    FacilityResponse.CategoryType.RESTAURANT -> FacilityEntity.CategoryType.RESTAURANT
    FacilityResponse.CategoryType.KITCHEN -> FacilityEntity.CategoryType.KITCHEN
    FacilityResponse.CategoryType.LUNCH -> FacilityEntity.CategoryType.LUNCH
    FacilityResponse.CategoryType.BAR -> FacilityEntity.CategoryType.BAR
    FacilityResponse.CategoryType.DINNER -> FacilityEntity.CategoryType.DINNER
    FacilityResponse.CategoryType.BREAKFAST -> FacilityEntity.CategoryType.BREAKFAST
    FacilityResponse.CategoryType.BRUNCH -> FacilityEntity.CategoryType.BRUNCH
    FacilityResponse.CategoryType.SPA -> FacilityEntity.CategoryType.SPA
    FacilityResponse.CategoryType.WELLNESS -> FacilityEntity.CategoryType.WELLNESS
    FacilityResponse.CategoryType.GYM -> FacilityEntity.CategoryType.GYM
    FacilityResponse.CategoryType.CAFE -> FacilityEntity.CategoryType.CAFE
    FacilityResponse.CategoryType.POOL -> FacilityEntity.CategoryType.POOL
}

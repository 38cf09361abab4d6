/*
 * Turns a Facility.Parking and its enums into UI state for the facilities screen: option rows,
 * rate and payment categories, and charger icons. Every label is looked up by key through the
 * caller's copy function, so the only text built here is the metre suffix and the
 * currency-plus-number price. The public mappers call the private helpers lower down to format
 * site types, pay types and prices. Nothing keeps state, so the functions can be called in any
 * order.
 */
package com.jalnonia.breeze.feature.facilities.extensions

import com.jalnonia.breeze.R as BreezeR
import com.jalnonia.breeze.core.model.Facility
import com.jalnonia.breeze.feature.facilities.DayAndRates
import com.jalnonia.breeze.feature.facilities.ParkingChargerTypeUiState
import com.jalnonia.breeze.feature.facilities.ParkingOptionUiState
import com.jalnonia.breeze.feature.facilities.PaymentCategory
import java.time.DayOfWeek

/**
 * Builds between two and five rows in a fixed order: free parking, direct access, walking
 * distance, parking type, accessibility. The direct-access and accessibility rows always appear.
 * The other three rows are dropped by listOfNotNull when their condition fails.
 */
fun Facility.Parking.toParkingOptions(copy: (String) -> String): List<ParkingOptionUiState> {
    return listOfNotNull(
        if (hasFreeParking)
            ParkingOptionUiState(
                icon = BreezeR.drawable.ic_parking_24dp,
                title = copy("facilities_parking_freeparking"),
                description = copy("generic_yes"),
            )
        else null,
        ParkingOptionUiState(
            icon = BreezeR.drawable.ic_entrance_24dp,
            title = copy("facilities_parking_hoteldirectaccess"),
            description = copy("generic_${if (hasDirectLobbyConnection) "yes" else "no"}"),
        ),
        if (parkingDistanceInMeters > 1) // Distances of 1 m or less are not shown
            ParkingOptionUiState(
                icon = BreezeR.drawable.ic_walking_distance_24dp,
                title = copy("facilities_parking_walkingdistance"),
                description = "$parkingDistanceInMeters m",
            )
        else null,
        if (siteTypes.isNotEmpty())
            ParkingOptionUiState(
                icon = BreezeR.drawable.ic_parking_type_24dp,
                title = copy("facilities_parking_parkingtype"),
                description = siteTypes.toDescription(copy),
            )
        else null,
        ParkingOptionUiState(
            icon = BreezeR.drawable.ic_accessible_24dp,
            title = copy("facilities_parking_accessible"),
            description = copy("generic_${if (isAccessible) "yes" else "no"}"),
        ),
    )
}

/**
 * Yields up to three categories: daily rate, hourly rate and payment methods. The final filter
 * removes any category with no rates and no pay types. So an
 * hourly price of zero on both weekdays and weekends leaves no hourly section.
 */
fun Facility.Parking.toPaymentCategories(copy: (String) -> String): List<PaymentCategory> {
    return buildList {
        add(
            PaymentCategory(
                title = copy("facilities_parking_parkingratesandpayment_dailyrate"),
                daysAndRates = listOfNotNull(
                    if (dailyPriceOnWeekday > 0)
                        DayAndRates(
                            day = "${DayOfWeek.MONDAY.toShortLocalized()} - ${DayOfWeek.FRIDAY.toShortLocalized()}",
                            rate = dailyPriceOnWeekday.toPrice(currencyCode, copy)
                        )
                    else null,
                    if (dailyPriceOnWeekend > 0)
                        DayAndRates(
                            day = "${DayOfWeek.SATURDAY.toShortLocalized()} - ${DayOfWeek.SUNDAY.toShortLocalized()}",
                            rate = dailyPriceOnWeekend.toPrice(currencyCode, copy)
                        )
                    else null
                ),
            )
        )

        add(
            PaymentCategory(
                title = copy("facilities_parking_parkingratesandpayment_hourlyrate"),
                daysAndRates = listOfNotNull(
                    if (hourlyPriceOnWeekday > 0)
                        DayAndRates(
                            day = "${DayOfWeek.MONDAY.toShortLocalized()} - ${DayOfWeek.FRIDAY.toShortLocalized()}",
                            rate = hourlyPriceOnWeekday.toPrice(currencyCode, copy)
                        )
                    else null,
                    if (hourlyPriceOnWeekend > 0)
                        DayAndRates(
                            day = "${DayOfWeek.SATURDAY.toShortLocalized()} - ${DayOfWeek.SUNDAY.toShortLocalized()}",
                            rate = hourlyPriceOnWeekend.toPrice(currencyCode, copy)
                        )
                    else null
                ),
            )
        )

        // Only payTypes is set here, so this category survives the filter below only when there is
        // at least one pay type.
        add(
            PaymentCategory(
                title = copy("facilities_parking_paymentmethods_title"),
                payTypes = payTypes.map { payType -> payType.toLocalizedString(copy) },
            )
        )
    }.filterNot { cat -> cat.daysAndRates.isEmpty() && cat.payTypes.isEmpty() }
}

/**
 * Both TESLA_CCS and CCS_COMBO_TYPE_1 use the CCS type 1 icon, and TESLA_2 shares the TYPE_2 icon.
 * The title is the raw type string and does not go through copy. Because this when is an
 * expression with no else branch, adding a ChargerType value will not compile until the new value
 * gets an icon here.
 */
fun Facility.ChargerType.toUiState() = ParkingChargerTypeUiState(
    icon = when (this) {
        Facility.ChargerType.CCS_COMBO_TYPE_1, Facility.ChargerType.TESLA_CCS -> BreezeR.drawable.ic_ccs_combo_type_1_32dp
        Facility.ChargerType.CCS_COMBO_TYPE_2 -> BreezeR.drawable.ic_ccs_combo_type_2_32dp
        Facility.ChargerType.CHA_DE_MO -> BreezeR.drawable.ic_cha_de_mo_32dp
        Facility.ChargerType.TYPE_1 -> BreezeR.drawable.ic_type_1_32dp
        Facility.ChargerType.TYPE_2, Facility.ChargerType.TESLA_2 -> BreezeR.drawable.ic_type_2_32dp
    },
    title = this.type,
)

/**
 * Maps each site type to its localized label.
 */
private fun List<Facility.SiteType>.toDescription(copy: (String) -> String) : String {
    val mappedTypes = map {
        when(it) {
            Facility.SiteType.INDOOR -> copy("facilities_parking_parkingtype_indoor")
            Facility.SiteType.OUTDOOR -> copy("facilities_parking_parkingtype_outdoor")
        }
    }
    // Exactly two entries are joined on separate lines. Any other count shows only the first
    // label.
    return when (mappedTypes.size) {
        2 -> mappedTypes.joinToString("\n")
        else -> mappedTypes.first()
    }
}

/**
 * This when has no else branch, so every PayType value must have a key here.
 */
private fun Facility.PayType.toLocalizedString(copy: (String) -> String) = when (this) {
    Facility.PayType.AUTOMAT -> copy("facilities_parking_paymentmethods_parkingmachine")
    Facility.PayType.RECEPTION -> copy("facilities_parking_paymentmethods_reception")
    Facility.PayType.PARKING_APP -> copy("facilities_parking_paymentmethods_parkingapps")
}

/**
 * Turns a price into the currency code, a space and the whole number.
 */
private fun Double.toPrice(currencyCode: String, copy: (String) -> String) = if (
    this == 0.0
) {
    copy("generic_free")
} else {
    // toInt truncates rather than rounds, so 12.9 with the code CHF becomes "CHF 12".
    val priceNoFraction = toInt()
    "$currencyCode $priceNoFraction"
}

/*
 * Immutable model of a facility: identity and display text, contact details, optional parking
 * terms, and opening hours split into primary, secondary and exception lists. Each OpeningHour has
 * a validity window and a list of categories. Each category pairs per-day Hour entries with
 * TimeInterval lists and a flag for the matching category. DaysAndHours holds preformatted day and
 * time text for display.
 */
package com.jalnonia.breeze.core.model

import com.jalnonia.breeze.feature.facilities.model.FacilityType
import com.jalnonia.breeze.feature.facilities.utils.TimeInterval
import java.time.DayOfWeek

/**
 * facilityType and matchingCategory have no defaults, so every construction must pass them, though
 * matchingCategory may be null.
 */
data class Facility(
    val facilityType: FacilityType,
    val facilityId: String = "",
    val facilityCode: String = "",
    val facilityOrder: String = "",
    val title: String = "",
    val imageUrl: String = "",
    val description: String = "",
    val contact: Contact = Contact(),
    val parking: Parking? = null,
    val primary: List<OpeningHour> = emptyList(),
    val secondary: List<OpeningHour> = emptyList(),
    val exceptions: List<OpeningHour> = emptyList(),
    val matchingCategory: OpeningHour.Category?
) {
    data class Contact(
        val address: String? = null,
        val bookingLink: String? = null,
        val coordinates: String? = null,
        val email: String? = null,
        val phoneNumber: String? = null
    )

    /**
     * Weekday and weekend rates are kept apart for both daily and hourly prices, with the currency
     * given once in currencyCode.
     */
    data class Parking(
        val hasChargingStation: Boolean,
        val hasDirectLobbyConnection: Boolean,
        val isAccessible: Boolean,
        val hasFreeParking: Boolean,
        val parkingDistanceInMeters: Int,
        val currencyCode: String,
        val dailyPriceOnWeekday: Double,
        val dailyPriceOnWeekend: Double,
        val hourlyPriceOnWeekday: Double,
        val hourlyPriceOnWeekend: Double,
        val comments: List<String>,
        val payTypes: List<PayType>,
        val siteTypes: List<SiteType>,
        val chargerTypes: List<ChargerType>
    )

    /**
     * validFrom and validTo are plain strings, empty by default, and nothing here parses or
     * range-checks them.
     */
    data class OpeningHour(
        val validFrom: String = "",
        val validTo: String = "",
        val categories: List<Category> = emptyList()
    ) {
        data class Category(
            val categoryType: CategoryType,
            val hours: List<Hour>,
            val timeIntervals: List<TimeInterval>,
            val exceptionsInterval: List<TimeInterval> = emptyList(),
            val isMatchingCategory: Boolean = false
        ) {
            data class Hour(
                val days: List<DayOfWeek> = emptyList(),
                val periods: List<Period> = emptyList()
            ) {
                /**
                 * opening and closing are strings, not time types, so any ordering or parsing
                 * happens elsewhere.
                 */
                data class Period(
                    val opening: String,
                    val closing: String,
                    val dynamicTime: Boolean
                )
            }

            data class DaysAndHours(
                val days: String = "",
                val times: String = "",
                val isCurrentDay: Boolean = false
            )
        }
    }

    enum class PayType(val type: String) {
        AUTOMAT("Automat"),
        RECEPTION("Reception"),
        PARKING_APP("Parking App")
    }

    enum class SiteType(val type: String) {
        INDOOR("Indoor"),
        OUTDOOR("Outdoor")
    }

    /**
     * Constant names differ from their strings, for example CHA_DE_MO holds "CHAdeMO", so matching
     * an incoming string must compare against type rather than use valueOf.
     */
    enum class ChargerType(val type: String) {
        CCS_COMBO_TYPE_1("CCSComboType1"),
        CCS_COMBO_TYPE_2("CCSComboType2"),
        CHA_DE_MO("CHAdeMO"),
        TESLA_2("Tesla2"),
        TESLA_CCS("TeslaCCS"),
        TYPE_1("Type1"),
        TYPE_2("Type2")
    }
}

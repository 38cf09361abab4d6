/*
 * Holds a property's facilities as immutable nested data. Each facility carries contact details,
 * dated opening-hour sets split by category and weekday, and optional parking details with charger
 * and price data. The two enums classify the opening-hour sets and their categories, and
 * isMatchingCategory links a category to the one facility code it belongs with.
 */
package com.jalnonia.breeze.core.network.model

import java.time.DayOfWeek

data class FacilityResponse(
    val facilities: List<Facility>,
    val propertyCode: String?,
    val propertyName: String?
) {
    data class Facility(
        val facilityCode: String,
        val facilityName: String,
        val facilityOrder: Int,
        val contact: Contact,
        val openingHours: List<OpeningHour>,
        val parking: Parking?
    ) {
        data class Contact(
            val address: String?,
            val coordinates: String?,
            val email: String?,
            val phoneNumber: String?,
        )

        /**
         * validFrom and validTo stay as raw strings, so any date parsing or range check is left to
         * the reader, and type marks the set as REGULAR or EXCEPTION.
         */
        data class OpeningHour(
            val categories: List<Category>,
            val type: OpeningHourType,
            val validFrom: String,
            val validTo: String
        ) {
            data class Category(
                val category: CategoryType,
                val hours: List<Hour>
            ) {
                /**
                 * One Hour groups the weekdays that share the same list of periods.
                 */
                data class Hour(
                    val days: List<DayOfWeek>,
                    val periods: List<Period>,
                ) {
                    /**
                     * closing is nullable while opening is not, so a period can have a start
                     * without an end.
                     */
                    data class Period(
                        val opening: String,
                        val closing: String?
                    )
                }
            }
        }

        /**
         * pay and site may be null, unlike the charger types list, so readers must handle null
         * apart from an empty list.
         */
        data class Parking(
            val charger: Charger,
            val hasDirectLobbyConnection: Boolean,
            val isAccessible: Boolean,
            val parkingDistanceInMeters: Int,
            val price: Price,
            val pay: List<String>?,
            val site: List<String>?
        ) {
            data class Charger(
                val hasChargingStation: Boolean,
                val types: List<String>,
            )

            data class Price(
                val currencyCode: String,
                val hasFreeParking: Boolean,
                val dailyPricing: DailyPricing,
                val hourlyPricing: HourlyPricing,
            ) {
                data class DailyPricing(
                    val dailyPriceOnWeekday: Double,
                    val dailyPriceOnWeekend: Double
                )

                data class HourlyPricing(
                    val hourlyPriceOnWeekday: Double,
                    val hourlyPriceOnWeekend: Double
                )
            }
        }
    }

    enum class OpeningHourType {
        REGULAR,
        EXCEPTION,
    }

    enum class CategoryType {
        RESTAURANT,
        KITCHEN,
        BREAKFAST,
        BRUNCH,
        LUNCH,
        DINNER,
        BAR,
        SPA,
        WELLNESS,
        GYM,
        CAFE,
        POOL
    }
}

/**
 * The when has no else branch, so adding a CategoryType fails to compile until it is handled here.
 * KITCHEN, BRUNCH, LUNCH and DINNER never match, and each other category matches one exact,
 * case-sensitive code: BAR with "FC7" gives true, but with "fc7" or "FC4" it gives false.
 */
fun FacilityResponse.CategoryType.isMatchingCategory(facilityCode: String): Boolean =
    when (this) {
        FacilityResponse.CategoryType.RESTAURANT -> facilityCode == "FC4"
        FacilityResponse.CategoryType.KITCHEN -> false
        FacilityResponse.CategoryType.BRUNCH -> false
        FacilityResponse.CategoryType.LUNCH -> false
        FacilityResponse.CategoryType.DINNER -> false
        FacilityResponse.CategoryType.WELLNESS -> facilityCode == "FC5"
        FacilityResponse.CategoryType.BAR -> facilityCode == "FC7"
        FacilityResponse.CategoryType.CAFE -> facilityCode == "FC10"
        FacilityResponse.CategoryType.BREAKFAST -> facilityCode == "FC11"
        FacilityResponse.CategoryType.GYM -> facilityCode == "FC12"
        FacilityResponse.CategoryType.SPA -> facilityCode == "FC13"
        FacilityResponse.CategoryType.POOL -> facilityCode == "FC14"
    }

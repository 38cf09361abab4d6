package com.jalnonia.breeze.core.database.model

import java.time.DayOfWeek
import java.util.concurrent.TimeUnit

/**
 * Unless given, expiresAt is fixed when the instance is built: creation time in epoch milliseconds
 * plus 24 hours, i.e. plus 86,400,000.
 */
class FacilityEntity(
    val facilityId: String,
    val propertyCode: String,
    val facilityCode: String,
    val facilityOrder: String,
    val facilityName: String,
    val imageUrl: String,
    val description: String,
    val contact: Contact,
    val parking: Parking?,
    val primary: List<OpeningHour> = emptyList(),
    val secondary: List<OpeningHour> = emptyList(),
    val exceptions: List<OpeningHour> = emptyList(),
    val expiresAt: Long = System.currentTimeMillis() + TimeUnit.HOURS.toMillis(24)
) {
    enum class SiteType(val type: String) {
        INDOOR("Indoor"),
        OUTDOOR("Outdoor"),
    }

    enum class ChargerType(val type: String) {
        CCS_COMBO_TYPE_1("CCSComboType1"),
        CCS_COMBO_TYPE_2("CCSComboType2"),
        CHA_DE_MO("CHAdeMO"),
        TESLA_2("Tesla2"),
        TESLA_CCS("TeslaCCS"),
        TYPE_1("Type1"),
        TYPE_2("Type2");
    }

    /**
     * Each type string differs from the constant name, e.g. PARKING_APP holds "Parking App" with a
     * space, so name() cannot stand in for type.
     */
    enum class PayType(val type: String) {
        AUTOMAT("Automat"),
        RECEPTION("Reception"),
        PARKING_APP("Parking App"),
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

    data class Period(
        val opening: String,
        val closing: String,
        val dynamicTime: Boolean,
    )

    /**
     * isMatchingCategory starts false unless the caller sets it.
     */
    data class Category(
        val category: CategoryType,
        val hours: List<Hour>,
        val isMatchingCategory: Boolean = false,
    )

    data class Hour(
        val days: List<DayOfWeek>,
        val periods: List<Period>
    )

    data class Contact(
        val bookingLink: String?,
        val address: String?,
        val coordinates: String?,
        val email: String?,
        val phoneNumber: String?
    )

    data class OpeningHour(
        val categories: List<Category>,
        val type: OpeningHourType,
        val validFrom: String,
        val validTo: String,
    )

    enum class OpeningHourType {
        REGULAR,
        EXCEPTION
    }
}

/*
 * Stores a facility as a Room row in the "facility" table and turns it into the domain Facility.
 * FacilityEntity.toModel copies the plain fields and, for each category of every primary and
 * secondary opening hour, builds dated time intervals: regular periods for each date in that
 * opening hour's range, replaced on any date where an exception interval starts. Exception
 * intervals come from the facility's exceptions list, filtered by type and date window and
 * expanded per date. The entity's nested enums mirror core model enums, and private toModel
 * overloads translate them constant by constant. OpeningHourType and CategoryType exist both here
 * and in the core model, so top-level code qualifies the entity ones.
 */
package com.jalnonia.breeze.core.database.model

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.jalnonia.breeze.core.database.model.FacilityEntity.Category
import com.jalnonia.breeze.core.database.model.FacilityEntity.ChargerType
import com.jalnonia.breeze.core.database.model.FacilityEntity.Hour
import com.jalnonia.breeze.core.database.model.FacilityEntity.OpeningHour
import com.jalnonia.breeze.core.database.model.FacilityEntity.PayType
import com.jalnonia.breeze.core.database.model.FacilityEntity.SiteType
import com.jalnonia.breeze.core.model.CategoryType
import com.jalnonia.breeze.core.model.Facility
import com.jalnonia.breeze.core.model.OpeningHourType
import com.jalnonia.breeze.feature.facilities.extensions.closesAfterMidnight
import com.jalnonia.breeze.feature.facilities.extensions.isLatestAtToday
import com.jalnonia.breeze.feature.facilities.extensions.isWithin14Days
import com.jalnonia.breeze.feature.facilities.model.FacilityType
import com.jalnonia.breeze.feature.facilities.utils.TimeInterval
import com.jalnonia.breeze.feature.facilities.utils.createTimeInterval
import com.jalnonia.breeze.feature.facilities.utils.getAllDates
import com.jalnonia.breeze.feature.facilities.utils.toLocalDateTime
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.util.concurrent.TimeUnit

/**
 * Room entity keyed by facilityId. The list and Contact fields are not column types Room stores by
 * itself, so this row relies on type converters. parking is embedded, so its columns sit in this
 * row with the parking_ prefix, and Room reads it as null when all of them are null. expiresAt
 * defaults to construction time plus 24 hours in epoch milliseconds, e.g. created at 1_000 gives
 * 86_401_000.
 */
@Entity(tableName = "facility")
class FacilityEntity(
    @PrimaryKey val facilityId: String,
    val propertyCode: String,
    val facilityCode: String,
    val facilityOrder: String,
    val facilityName: String,
    val imageUrl: String,
    val description: String,
    val contact: Contact,
    @Embedded(prefix = "parking_") val parking: Parking?,
    val primary: List<OpeningHour> = emptyList(),
    val secondary: List<OpeningHour> = emptyList(),
    val exceptions: List<OpeningHour> = emptyList(),
    val expiresAt: Long = System.currentTimeMillis() + TimeUnit.HOURS.toMillis(24)
) {
    /**
     * type holds a string per constant that nothing in this file reads; SiteType.toModel switches
     * on the constant itself.
     */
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

    enum class PayType(val type: String) {
        AUTOMAT("Automat"),
        RECEPTION("Reception"),
        PARKING_APP("Parking App"),
    }

    /**
     * Unlike the other enums it carries no string. isMatchingCategory and CategoryType.toModel are
     * exhaustive when expressions, so adding a constant here fails compilation until both handle
     * it.
     */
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

    /**
     * opening and closing are time-of-day strings that toLocalDateTime combines with a date, in
     * the form this file itself builds as "00:00:00". dynamicTime is passed through unchanged to
     * every model and interval.
     */
    data class Period(
        val opening: String,
        val closing: String,
        val dynamicTime: Boolean,
    )

    /**
     * isMatchingCategory is a stored flag copied into the model as is; getMatchingCategory does
     * not read it and instead tests the category type against facilityCode.
     */
    data class Category(
        val category: CategoryType,
        val hours: List<Hour>,
        val isMatchingCategory: Boolean = false,
    )

    /**
     * Regular intervals use periods only on dates whose weekday is in days, while exception
     * intervals ignore days and use the periods on every date of the exception's range. An empty
     * periods list yields no regular interval but one whole-day dynamic exception interval.
     */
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

    /**
     * validFrom and validTo are strings expanded into dates by getAllDates; type decides whether
     * the entry feeds regular or exception intervals.
     */
    data class OpeningHour(
        val categories: List<Category>,
        val type: OpeningHourType,
        val validFrom: String,
        val validTo: String,
    )

    /**
     * Distinct from the core model OpeningHourType imported above, which TimeInterval values use;
     * code outside this class must name this one FacilityEntity.OpeningHourType.
     */
    enum class OpeningHourType {
        REGULAR,
        EXCEPTION
    }
}

/**
 * Takes the first REGULAR entry of primary and returns its first category whose type matches
 * facilityCode, or null when there is no REGULAR entry or no category matches. secondary is not
 * searched. For facilityCode "FC7", a REGULAR entry holding LUNCH then BAR yields the BAR
 * category.
 */
private fun FacilityEntity.getMatchingCategory(): Category? {
    return this.primary
            .find { it.type == FacilityEntity.OpeningHourType.REGULAR }
            ?.categories
            ?.find { it.category.isMatchingCategory(this.facilityCode) }
}

/**
 * Returns every interval whose start falls on localDate, or null if none does. Only the start date
 * of `from` is compared, so an interval that runs past midnight does not count for the following
 * day.
 */
private fun exceptionsStartingOn(
        intervals: List<TimeInterval>,
        localDate: LocalDate,
): List<TimeInterval>? {
    // ifEmpty turns an empty filter result into null so the caller's when can branch on null
    // alone.
    return intervals.filter { it.from.toLocalDate().isEqual(localDate) }.ifEmpty { null }
}

/**
 * Each listed type matches exactly one facility code string, compared with ==, so any difference
 * in case or whitespace gives false; KITCHEN, BRUNCH, LUNCH and DINNER never match any code.
 */
fun FacilityEntity.CategoryType.isMatchingCategory(
        facilityCode: String,
): Boolean {
    return when (this) {
        FacilityEntity.CategoryType.RESTAURANT -> facilityCode == "FC4"
        FacilityEntity.CategoryType.WELLNESS -> facilityCode == "FC5"
        FacilityEntity.CategoryType.BAR -> facilityCode == "FC7"
        FacilityEntity.CategoryType.CAFE -> facilityCode == "FC10"
        FacilityEntity.CategoryType.BREAKFAST -> facilityCode == "FC11"
        FacilityEntity.CategoryType.GYM -> facilityCode == "FC12"
        FacilityEntity.CategoryType.SPA -> facilityCode == "FC13"
        FacilityEntity.CategoryType.POOL -> facilityCode == "FC14"
        FacilityEntity.CategoryType.KITCHEN,
        FacilityEntity.CategoryType.BRUNCH,
        FacilityEntity.CategoryType.LUNCH,
        FacilityEntity.CategoryType.DINNER,
        -> false
    }
}

/**
 * Builds exception intervals for this category's type from the EXCEPTION entries of openingHours.
 * Each matching category's hours are expanded over every date of the entry's range, whatever
 * hour.days lists, and real periods are kept only while still active. The result follows entry,
 * category, hour, date and period order, and may be empty.
 */
private fun Category.toExceptionIntervals(
        openingHours: List<OpeningHour>,
): List<TimeInterval> {
    val timeIntervals = mutableListOf<TimeInterval>()
    // Both checks work on the string dates; entries failing either are dropped before any date
    // expansion.
    val exceptionOpeningHours = openingHours
            .filter { it.type == FacilityEntity.OpeningHourType.EXCEPTION }
            .filter { it.validFrom.isWithin14Days() && it.validTo.isLatestAtToday() }

    exceptionOpeningHours.forEach { openingHour ->
        val allDates = getAllDates(openingHour.validFrom, openingHour.validTo)
        // Read once per exception entry, so all its dates and periods are judged against the same
        // moment.
        val now = LocalDateTime.now()
        // Compares by enum type only, so the entry's other categories are skipped, and several
        // categories of the same type are all expanded.
        val matchingCategories = openingHour.categories.filter { it.category == category }

        matchingCategories.forEach { matching ->
            matching.hours.forEach { hour ->
                allDates.forEach { date ->
                    when (hour.periods.isEmpty()) {
                        // A hour without periods becomes a 00:00–00:00 interval flagged
                        // dynamicTime for every date in the range. This interval skips
                        // the "now" check applied to real periods.
                        true -> timeIntervals += TimeInterval(
                                type = OpeningHourType.EXCEPTION,
                                day = date.dayOfWeek,
                                from = toLocalDateTime(date, "00:00:00"),
                                to = toLocalDateTime(date, "00:00:00"),
                                isClosed = false,
                                dynamicTime = true,
                        )
                        false -> hour.periods.forEach { period ->
                            // A period closing after midnight ends on the following day
                            val isActive = when (period.closesAfterMidnight()) {
                                // A period stays in the list only while "now" is before its
                                // closing time on that date. Periods that have already closed are
                                // dropped, except today's, which still replace the regular hours.
                                false -> now.isBefore(toLocalDateTime(date, period.closing)) || date.isEqual(now.toLocalDate())
                                // Example: for a 22:00–02:00 period on date D, the interval is
                                // kept until 02:00 on the day after D. Unlike the branch above,
                                // being today does not keep it once that time has passed.
                                true -> now.isBefore(toLocalDateTime(date.plusDays(1), period.closing))
                            }

                            if (isActive) {
                                // createTimeInterval takes the core model Period, so the entity
                                // period is copied field by field before the date is applied.
                                timeIntervals += createTimeInterval(
                                        type = OpeningHourType.EXCEPTION,
                                        localDate = date,
                                        period = Facility.OpeningHour.Category.Hour.Period(
                                                opening = period.opening,
                                                closing = period.closing,
                                                dynamicTime = period.dynamicTime,
                                        )
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    // The list is rebuilt on each call; the interval-building Category.toModel calls this once
    // directly and once more through toTimeIntervals.
    return timeIntervals
}

private fun String.toFacilityType(): FacilityType {
    // Matches facilityCode exactly against each FacilityType's type string; an unknown or
    // differently cased code gives UNKNOWN instead of throwing.
    return FacilityType.values().find { it.type == this } ?: FacilityType.UNKNOWN
}

/**
 * Only primary and secondary categories get computed intervals, each against the facility's full
 * exceptions list. matchingCategory and exceptions go through the overloads without intervals, so
 * their timeIntervals are empty.
 */
fun FacilityEntity.toModel(): Facility {
    return Facility(
            facilityType = this.facilityCode.toFacilityType(),
            facilityId = this.facilityId,
            facilityCode = this.facilityCode,
            facilityOrder = this.facilityOrder,
            title = this.facilityName,
            imageUrl = this.imageUrl,
            description = this.description,
            contact = this.contact.let {
                Facility.Contact(
                        address = it.address,
                        bookingLink = it.bookingLink,
                        coordinates = it.coordinates,
                        email = it.email,
                        phoneNumber = it.phoneNumber,
                )
            },
            primary = this.primary.map { openingHour ->
                Facility.OpeningHour(
                        validFrom = openingHour.validFrom,
                        validTo = openingHour.validTo,
                        categories = openingHour.categories.map { category ->
                            category.toModel(openingHour, this.exceptions)
                        },
                )
            },
            secondary = this.secondary.map { openingHour ->
                Facility.OpeningHour(
                        validFrom = openingHour.validFrom,
                        validTo = openingHour.validTo,
                        categories = openingHour.categories.map { category ->
                            category.toModel(openingHour, this.exceptions)
                        },
                )
            },
            matchingCategory = this.getMatchingCategory()?.toModel(),
            exceptions = this.exceptions.map { it.toModel() },
            parking = this.parking?.toModel(),
    )
}

/**
 * Used for the facility's exceptions list. It copies categories, hours and periods but sets
 * timeIntervals to an empty list, does not pass exceptionsInterval, and drops the entry's type.
 */
private fun OpeningHour.toModel(): Facility.OpeningHour {
    return Facility.OpeningHour(
            validFrom = this.validFrom,
            validTo = this.validTo,
            categories = this.categories.map { category ->
                Facility.OpeningHour.Category(
                        categoryType = category.category.toModel(),
                        hours = category.hours.map { hour ->
                            Facility.OpeningHour.Category.Hour(
                                    days = hour.days,
                                    periods = hour.periods.map { period ->
                                        Facility.OpeningHour.Category.Hour.Period(
                                                opening = period.opening,
                                                closing = period.closing,
                                                dynamicTime = period.dynamicTime
                                        )
                                    }
                            )
                        },
                        timeIntervals = emptyList(),
                        isMatchingCategory = category.isMatchingCategory,
                )
            },
    )
}

/**
 * One-to-one by name; as an exhaustive when expression it needs a branch for every entity
 * constant.
 */
private fun FacilityEntity.CategoryType.toModel(): CategoryType = when (this) {
    FacilityEntity.CategoryType.RESTAURANT -> CategoryType.RESTAURANT
    FacilityEntity.CategoryType.WELLNESS -> CategoryType.WELLNESS
    FacilityEntity.CategoryType.BAR -> CategoryType.BAR
    FacilityEntity.CategoryType.CAFE -> CategoryType.CAFE
    FacilityEntity.CategoryType.BREAKFAST -> CategoryType.BREAKFAST
    FacilityEntity.CategoryType.GYM -> CategoryType.GYM
    FacilityEntity.CategoryType.SPA -> CategoryType.SPA
    FacilityEntity.CategoryType.POOL -> CategoryType.POOL
    FacilityEntity.CategoryType.KITCHEN -> CategoryType.KITCHEN
    FacilityEntity.CategoryType.BRUNCH -> CategoryType.BRUNCH
    FacilityEntity.CategoryType.LUNCH -> CategoryType.LUNCH
    FacilityEntity.CategoryType.DINNER -> CategoryType.DINNER
}

/**
 * Used for matchingCategory, where no opening hour range is at hand, so no intervals are built.
 */
private fun Category.toModel(): Facility.OpeningHour.Category {
    return Facility.OpeningHour.Category(
            categoryType = this.category.toModel(),
            hours = this.hours.map { hour -> hour.toModel() },
            timeIntervals = emptyList(),
            isMatchingCategory = this.isMatchingCategory,
    )
}

private fun Hour.toModel(): Facility.OpeningHour.Category.Hour {
    return Facility.OpeningHour.Category.Hour(
            days = this.days,
            periods = this.periods.map { period ->
                Facility.OpeningHour.Category.Hour.Period(
                        opening = period.opening,
                        closing = period.closing,
                        dynamicTime = period.dynamicTime,
                )
            }
    )
}

/**
 * Copies each field unchanged and maps the three enum lists element by element, keeping their
 * order and any duplicates.
 */
private fun Parking.toModel(): Facility.Parking {
    return Facility.Parking(
            hasChargingStation = this.hasChargingStation,
            hasDirectLobbyConnection = this.hasDirectLobbyConnection,
            isAccessible = this.isAccessible,
            hasFreeParking = this.hasFreeParking,
            parkingDistanceInMeters = this.parkingDistanceInMeters,
            currencyCode = this.currencyCode,
            dailyPriceOnWeekday = this.dailyPriceOnWeekday,
            dailyPriceOnWeekend = this.dailyPriceOnWeekend,
            hourlyPriceOnWeekday = this.hourlyPriceOnWeekday,
            hourlyPriceOnWeekend = this.hourlyPriceOnWeekend,
            comments = this.comments,
            payTypes = this.payTypes.map { payType -> payType.toModel() },
            siteTypes = this.siteTypes.map { siteType -> siteType.toModel() },
            chargerTypes = this.chargerTypes.map { chargerType -> chargerType.toModel() }
    )
}

/**
 * Switches on the constant, not on type, so the string values play no part in the mapping.
 */
private fun PayType.toModel(): Facility.PayType {
    return when (this) {
        PayType.RECEPTION -> Facility.PayType.RECEPTION
        PayType.PARKING_APP -> Facility.PayType.PARKING_APP
        PayType.AUTOMAT -> Facility.PayType.AUTOMAT
    }
}

private fun SiteType.toModel(): Facility.SiteType {
    return when (this) {
        SiteType.OUTDOOR -> Facility.SiteType.OUTDOOR
        SiteType.INDOOR -> Facility.SiteType.INDOOR
    }
}

private fun ChargerType.toModel(): Facility.ChargerType {
    return when (this) {
        ChargerType.CCS_COMBO_TYPE_1 -> Facility.ChargerType.CCS_COMBO_TYPE_1
        ChargerType.CCS_COMBO_TYPE_2 -> Facility.ChargerType.CCS_COMBO_TYPE_2
        ChargerType.CHA_DE_MO -> Facility.ChargerType.CHA_DE_MO
        ChargerType.TESLA_2 -> Facility.ChargerType.TESLA_2
        ChargerType.TESLA_CCS -> Facility.ChargerType.TESLA_CCS
        ChargerType.TYPE_1 -> Facility.ChargerType.TYPE_1
        ChargerType.TYPE_2 -> Facility.ChargerType.TYPE_2
    }
}

/**
 * Builds two interval views: exceptionsInterval holds only the exception intervals for this
 * category type, while timeIntervals holds the regular periods of openingHour's dates merged with
 * those exceptions.
 */
private fun Category.toModel(
        openingHour: OpeningHour,
        exceptions: List<OpeningHour>,
): Facility.OpeningHour.Category {
    return Facility.OpeningHour.Category(
            categoryType = this.category.toModel(),
            hours = this.hours.map { hour ->
                hour.toModel()
            },
            exceptionsInterval = this.toExceptionIntervals(exceptions),
            timeIntervals = this.toTimeIntervals(openingHour, exceptions),
            isMatchingCategory = this.isMatchingCategory,
    )
}

/**
 * Walks openingHour's date range day by day. Example: over one week with an exception interval
 * starting on Wednesday, Wednesday gets only the exception intervals, and every other day gets the
 * periods of each hour whose days list its weekday. An exception with no periods still replaces
 * its day, leaving one 00:00–00:00 dynamic interval.
 */
private fun Category.toTimeIntervals(
        openingHour: OpeningHour,
        exceptions: List<OpeningHour>,
): List<TimeInterval> {
    val exceptionIntervals = toExceptionIntervals(exceptions)
    val timeIntervals = mutableListOf<TimeInterval>()
    val allDates = getAllDates(openingHour.validFrom, openingHour.validTo)
    // Includes this category and any other of the same type in the same opening hour. Each adds
    // its own regular intervals, and a day's exception intervals are added once per such category.
    val matchingCategories = openingHour.categories
            .filter { it.category == category } // Filter out siblings
    matchingCategories.forEach { matching ->
        allDates
                .forEach { date ->
                    val exceptions = exceptionsStartingOn(exceptionIntervals, date)
                    // When exceptions start on the date, their intervals replace all regular
                    // periods for the day. Otherwise the regular periods of every hour listing that
                    // weekday are added.
                    when (exceptions) {
                        // A date whose weekday appears in no hour, or whose matching hours have no
                        // periods, adds nothing.
                        null -> matching.hours
                                .filter { it.days.contains(date.dayOfWeek) }
                                .forEach { hour ->
                                    hour.periods
                                            .forEach { period ->
                                                timeIntervals += createTimeInterval(
                                                        type = OpeningHourType.REGULAR,
                                                        localDate = date,
                                                        period = Facility.OpeningHour.Category.Hour.Period(
                                                                opening = period.opening,
                                                                closing = period.closing,
                                                                dynamicTime = period.dynamicTime,
                                                        ),
                                                )
                                            }
                                }
                        else -> timeIntervals += exceptions
                    }
                }
    }
    // Order follows category, then date, then hour and period; nothing is sorted or deduplicated.
    return timeIntervals
}

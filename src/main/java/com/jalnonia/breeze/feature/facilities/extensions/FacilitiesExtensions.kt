/*
 * Turns facility opening-hour data into display text measured against the current clock: a status
 * badge, a title suffix, and schedule rows for regular weekdays and for upcoming exception dates.
 * All wording comes from the caller's copy function, which maps a key to a localized string; some
 * of these strings are templates filled through String.format. Badge and title walk a category's
 * time intervals in list order and stop at the first one that still matters now, skipping closed
 * exceptions. Small helpers parse ISO date strings, detect all-day and overnight periods, and
 * split underscore-joined codes.
 */
package com.jalnonia.breeze.feature.facilities.extensions

import com.jalnonia.breeze.core.common.toShortTime
import com.jalnonia.breeze.core.database.model.FacilityEntity
import com.jalnonia.breeze.core.model.Facility
import com.jalnonia.breeze.core.model.OpeningHourType
import com.jalnonia.breeze.feature.facilities.model.FacilityType
import com.jalnonia.breeze.feature.facilities.utils.TimeInterval
import com.jalnonia.breeze.feature.facilities.utils.getAllDates
import com.jalnonia.breeze.feature.facilities.utils.hhMMSSformatter
import com.jalnonia.breeze.feature.facilities.utils.toLocalDateTime
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

/**
 * Day number plus full month name in the default locale, used for exception row titles and for
 * openings more than six days ahead.
 */
val ddMMMMformatter: DateTimeFormatter = DateTimeFormatter.ofPattern("d MMMM")
val hhMMformatter: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")

/**
 * Midnight to midnight counts as open all day, whatever dates the two ends fall on.
 */
fun TimeInterval.isOpenAllDay() = this.from.toLocalTime().format(hhMMformatter) == "00:00" && this.to.toLocalTime().format(hhMMformatter) == "00:00"

/**
 * Compares the raw strings, so only the exact form "00:00:00" on both ends counts as all day.
 */
fun Facility.OpeningHour.Category.Hour.Period.isOpenAllDay() = (this.opening == "00:00:00" && this.closing == "00:00:00")

/**
 * True when the ISO date is today or later; text that fails to parse gives false.
 */
fun String.isLatestAtToday() =
    try {
        val validTo = LocalDate.parse(this)
        !LocalDateTime.now().toLocalDate().isAfter(validTo)
    } catch (e: DateTimeParseException) {
        false
    }

/**
 * True for any date before today plus 14 days, past dates included: a date 13 days ahead passes,
 * one 14 days ahead does not.
 */
fun String.isWithin14Days() =
    try {
        val date = LocalDate.parse(this)
        date.isBefore(LocalDateTime.now().toLocalDate().plusDays(14))
    } catch (e: DateTimeParseException) {
        false
    }

/**
 * Picks the prefix placed before a time: nothing if the interval starts today, the tomorrow text
 * if it starts tomorrow, a "d MMMM" date if it starts more than six days from this exact moment,
 * and the short weekday otherwise.
 */
private fun getExtra(timeInterval: TimeInterval, copy: (key: String) -> String) =
    with(LocalDateTime.now()) {
        when {
            toLocalDate().isEqual(timeInterval.from.toLocalDate()) -> ""
            toLocalDate().plusDays(1).isEqual(timeInterval.from.toLocalDate()) -> copy("facilities_closing_tomorrow")
            timeInterval.from.isAfter(this.plusDays(6)) -> timeInterval.from.format(ddMMMMformatter)
            else -> timeInterval.from.dayOfWeek.toShortLocalized()
        }
    }

// A closing time earlier than the opening time means the period ends on the next day.
fun Facility.OpeningHour.Category.Hour.Period.closesAfterMidnight(): Boolean =
    try {
        LocalTime.parse(this.closing, hhMMSSformatter).isBefore(LocalTime.parse(this.opening, hhMMSSformatter))
    } catch (e: DateTimeParseException) {
        // Unparsable times count as not crossing midnight.
        false
    }

/**
 * Same overnight rule as the domain Period, applied to the stored entity's period.
 */
fun FacilityEntity.Period.closesAfterMidnight(): Boolean =
    try {
        LocalTime.parse(this.closing, hhMMSSformatter).isBefore(LocalTime.parse(this.opening, hhMMSSformatter))
    } catch (e: DateTimeParseException) {
        false
    }

/**
 * The all-day check runs first, so a midnight-to-midnight period shows the all-day text even when
 * dynamicTime is set; dynamic periods show the opening time followed by the late-closing text.
 */
private fun createHourText(period: Facility.OpeningHour.Category.Hour.Period, copy: (String) -> String) =
    when {
        period.isOpenAllDay() -> copy("facilities_open_allday")
        period.dynamicTime -> "${period.opening.toShortTime()} - ${copy("facilities_closing_late")}"
        else -> "${period.opening.toShortTime()} - ${period.closing.toShortTime()}"
    }

/**
 * The returns inside onEach leave the whole function, so the first interval that is all day and in
 * progress, upcoming, or still running decides the badge; intervals that have already ended fall
 * through, and null means none remain.
 */
fun Facility.OpeningHour.Category.toBadgeText(copy: (key: String) -> String): String? {
    val timeNow = LocalDateTime.now()
    this.timeIntervals.onEach { timeInterval ->
        if (timeInterval.type == OpeningHourType.EXCEPTION && timeInterval.isClosed) return@onEach

        when {
            // Needs now strictly after the start, so at the exact start instant an all-day
            // interval falls through to the later branches.
            timeNow.isAfter(timeInterval.from) &&
                timeNow.isBefore(timeInterval.to) &&
                timeInterval.isOpenAllDay() -> return copy("facilities_open_allday")

            // Tested before the dynamic branch, so an upcoming dynamic interval still shows its
            // opening time.
            timeNow.isBefore(timeInterval.from) -> {
                // The template argument is the prefix, a space, then HH:mm: "Mon 09:00", or "
                // 09:00" with a leading space when the interval starts today.
                return "${copy("facilities_closed")}  •  ${
                    String.format(
                        copy("facilities_opening"),
                        "${getExtra(timeInterval, copy)} ${timeInterval.from.toLocalTime().format(hhMMformatter)}",
                    )
                }"
            }

            timeInterval.dynamicTime && timeNow.isBefore(timeInterval.to) -> return copy("facilities_closing_late")

            // Reached only for intervals that are in progress, not all day and not dynamic.
            timeNow.isBefore(timeInterval.to) -> {
                return "${copy("facilities_open_dynamic")}  •  ${
                    String.format(
                        copy("facilities_closing"),
                        "${getExtra(timeInterval, copy)} ${timeInterval.to.toLocalTime().format(hhMMformatter)}",
                    )
                }"
            }
        }
    }
    return null
}

/**
 * Same selection as toBadgeText, but each result starts with a bullet separator, the closed and
 * open status words are left out, and an empty string is returned when no interval remains.
 */
fun Facility.OpeningHour.Category.toTitleTime(copy: (key: String) -> String): String {
    val timeNow = LocalDateTime.now()
    this.timeIntervals.onEach { timeInterval ->
        if (timeInterval.type == OpeningHourType.EXCEPTION && timeInterval.isClosed) return@onEach

        when {
            timeNow.isAfter(timeInterval.from) &&
                timeNow.isBefore(timeInterval.to) &&
                timeInterval.isOpenAllDay() -> return "  •  ${copy("facilities_open_allday")}"

            timeNow.isBefore(timeInterval.from) -> {
                return "  •  ${
                    String.format(
                        copy("facilities_opening"),
                        "${getExtra(timeInterval, copy)} ${timeInterval.from.toLocalTime().format(hhMMformatter)}",
                    )
                }"
            }

            timeInterval.dynamicTime && timeNow.isBefore(timeInterval.to) -> return "  •  ${copy("facilities_closing_late")}"

            timeNow.isBefore(timeInterval.to) -> {
                return "  •  ${
                    String.format(
                        copy("facilities_closing"),
                        "${getExtra(timeInterval, copy)} ${timeInterval.to.toLocalTime().format(hhMMformatter)}",
                    )
                }"
            }
        }
    }
    return ""
}

/**
 * Keeps exceptions that start within 14 days and have not yet ended, then for each date
 * getAllDates returns and each hour of the matching category type adds a closed row when the hour
 * has no periods, or one row per period whose closing time is still ahead.
 */
fun Facility.OpeningHour.Category.toExceptionDaysAndHours(
    exceptions: List<Facility.OpeningHour>,
    copy: (key: String) -> String,
): List<Facility.OpeningHour.Category.DaysAndHours> {
    val dateAndHours = mutableListOf<Facility.OpeningHour.Category.DaysAndHours>()
    exceptions.filter {
        it.validFrom.isWithin14Days() && it.validTo.isLatestAtToday()
    }.onEach { exceptionHour ->
        val allDates = getAllDates(exceptionHour.validFrom, exceptionHour.validTo)
        // Taken once per exception, so every row of that exception is compared against the same
        // instant.
        val timeNow = LocalDateTime.now()

        exceptionHour.categories.filter { category ->
            category.categoryType == this@toExceptionDaysAndHours.categoryType
        }.map {
            it.hours
        }.forEach {
            it.forEach { hour ->
                allDates.forEach { date ->
                    val dateTitle = date.format(ddMMMMformatter)

                    if (hour.periods.isEmpty()) {
                        dateAndHours.add(
                            Facility.OpeningHour.Category.DaysAndHours(
                                "*" + dateTitle,
                                copy("facilities_closed"),
                                date.isEqual(LocalDate.now()),
                            ),
                        )
                    } else {
                        hour.periods.forEach { period ->
                            val daysAfter = if (period.closesAfterMidnight()) 1L else 0L
                            val timeToCompare = toLocalDateTime(date.plusDays(daysAfter), period.closing)

                            // All-day periods are kept even though their midnight closing on that
                            // date has already passed.
                            if (timeNow.isBefore(timeToCompare) || period.isOpenAllDay()) {
                                dateAndHours.add(
                                    Facility.OpeningHour.Category.DaysAndHours(
                                        "*" + dateTitle,
                                        createHourText(period, copy),
                                        date.isEqual(LocalDate.now()),
                                    ),
                                )
                            }
                        }
                    }
                }
            }
        }
    }
    return dateAndHours
}

/**
 * Builds one row per hour group that has days, labelled by its first day, or its first and last
 * days as a short range, and marked current when today's weekday is among them.
 */
fun Facility.OpeningHour.Category.toDaysAndHours(copy: (key: String) -> String): List<Facility.OpeningHour.Category.DaysAndHours> {
    return this.hours.filter { hours ->
        hours.days.isNotEmpty()
    }.map {
        val exceptionDays = this.exceptionsInterval.map { interval -> interval.day }
        // An asterisk marks the label when any exception interval's day falls inside this group.
        val hasDayException = exceptionDays.any { day -> it.days.contains(day) }
        val starAsterisk = if (hasDayException) "*" else ""
        val currentDay = LocalDateTime.now().dayOfWeek

        val localizedDays = if (it.days.size == 1) {
            it.days.first().toFullLocalized() + starAsterisk
        } else {
            // Only the first and last entries appear, so days Mon, Wed, Fri would read "Mon -
            // Fri".
            it.days.first().toShortLocalized() +
                " - " +
                it.days.last().toShortLocalized() +
                starAsterisk
        }

        val localizedHours = when {
            it.periods.isEmpty() -> "-"
            it.periods.size == 1 -> createHourText(it.periods.first(), copy)

            else -> {
                buildString {
                    it.periods.onEachIndexed { index, period ->
                        when {
                            // The second period joins the first on one line after a bullet; each
                            // later period starts a new line, so A, B, C gives "A  •  B", then "C"
                            // below.
                            index == 1 && index < it.periods.size -> append("  •  ")
                            index > 1 && index < it.periods.size -> appendLine()
                        }
                        append(createHourText(period, copy))
                    }
                }
            }
        }

        Facility.OpeningHour.Category.DaysAndHours(localizedDays, localizedHours, it.days.contains(currentDay))
    }
}

/**
 * Returns the second underscore-separated part, e.g. "P1_F2" gives "F2"; a string without an
 * underscore throws IndexOutOfBoundsException.
 */
fun String.toFacilityCode(): String {
    return this.split("_")[1]
}

/**
 * Returns the part before the first underscore, or the whole string when there is none.
 */
fun String.toPropertyCode(): String {
    return this.split("_").first()
}

/**
 * Matches the raw type string against the parking type's string value.
 */
fun String.isParking(): Boolean {
    return this == FacilityType.PARKING.type
}

fun Facility.isParking(): Boolean {
    return this.facilityType == FacilityType.PARKING
}

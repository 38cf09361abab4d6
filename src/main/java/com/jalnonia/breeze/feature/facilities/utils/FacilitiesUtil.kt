/*
 * Turns validity ranges and opening-hour periods into concrete dates and date-time windows.
 * getAllDates parses ISO date strings and clamps them to the window from today through today plus
 * 13 days. It then expands that range into single days through getAllDatesBetween.
 * createTimeInterval combines one date with a period whose times are HH:mm:ss strings, and it
 * parses them with the shared hhMMSSformatter through toLocalDateTime. It returns a TimeInterval
 * whose end can fall on the next day.
 */
package com.jalnonia.breeze.feature.facilities.utils

import com.jalnonia.breeze.core.model.Facility
import com.jalnonia.breeze.core.model.OpeningHourType
import com.jalnonia.breeze.feature.facilities.extensions.isOpenAllDay
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

val hhMMSSformatter: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm:ss")

/**
 * Throws DateTimeParseException when opening or closing is not in HH:mm:ss form. Example: a period
 * from 22:00:00 to 02:00:00 on a Monday gives Monday 22:00 to Tuesday 02:00, with day set to
 * MONDAY.
 */
fun createTimeInterval(
    type: OpeningHourType,
    localDate: LocalDate,
    period: Facility.OpeningHour.Category.Hour.Period,
): TimeInterval {
    val openingTime = LocalTime.parse(period.opening, hhMMSSformatter)
    val closingTime = LocalTime.parse(period.closing, hhMMSSformatter)
    val day = localDate.dayOfWeek
    val from = toLocalDateTime(localDate, period.opening)
    // Closing past midnight or all-day opening ends on the following day
    val to = if (closingTime.isBefore(openingTime) || period.isOpenAllDay()) LocalDateTime.of(
        localDate.plusDays(1),
        closingTime,
    ) else LocalDateTime.of(localDate, closingTime)

    return TimeInterval(
        type,
        day,
        from,
        to,
        dynamicTime = period.dynamicTime,
    )
}

/**
 * An unparsable date makes this return an empty list instead of throwing. Example: with today the
 * 10th, validFrom the 5th and validTo the 30th of the same month, fromDate becomes the 10th and
 * toDate the 23rd, which gives 14 dates. A validTo before today also yields an empty list.
 */
fun getAllDates(validFrom: String, validTo: String): List<LocalDate> {
    val now = LocalDate.now()

    val fromDate = try {
        LocalDate.parse(validFrom)
    } catch (_: DateTimeParseException) {
        return emptyList()
    }.let { localDate ->
        if (localDate.isBefore(now)) now else localDate
    }

    val absoluteLastDate = LocalDate.now().plusDays(13)
    val toDate = try {
        LocalDate.parse(validTo)
    } catch (_: DateTimeParseException) {
        return emptyList()
    }.let { localDate ->
        if (localDate.isAfter(absoluteLastDate)) absoluteLastDate else localDate
    }

    return if (now.isAfter(fromDate)) {
        getAllDatesBetween(now, toDate)
    } else {
        getAllDatesBetween(fromDate, toDate)
    }
}

/**
 * Both ends are inclusive, so equal dates give one element. A fromDate after toDate gives an empty
 * list.
 */
fun getAllDatesBetween(fromDate: LocalDate, toDate: LocalDate): List<LocalDate> {
    val days: MutableList<LocalDate> = mutableListOf()
    var current = fromDate

    while (current <= toDate) {
        days.add(current)
        current = current.plusDays(1)
    }
    return days
}

/**
 * Throws DateTimeParseException when time is not in HH:mm:ss form.
 */
fun toLocalDateTime(localDate: LocalDate, time: String): LocalDateTime {
    return LocalDateTime.of(localDate, LocalTime.parse(time, hhMMSSformatter))
}

/*
 * Holds one opening-hour window as read-only values: its type, weekday, start and end date-times
 * (where the end may fall on the next day), a dynamic-time flag, and isClosed, which defaults to
 * false.
 */
package com.jalnonia.breeze.feature.facilities.utils

import com.jalnonia.breeze.core.model.OpeningHourType
import java.time.DayOfWeek
import java.time.LocalDateTime

class TimeInterval(
    val type: OpeningHourType,
    val day: DayOfWeek,
    val from: LocalDateTime,
    val to: LocalDateTime,
    val dynamicTime: Boolean,
    val isClosed: Boolean = false,
)

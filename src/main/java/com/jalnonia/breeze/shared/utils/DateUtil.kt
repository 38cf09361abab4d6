/*
 * Adds whole days to a calendar time captured once, when DateUtil is initialized.
 */
package com.jalnonia.breeze.shared.utils

import android.text.format.DateUtils
import java.util.Calendar

object DateUtil : DateUtils() {

    val calendar: Calendar = Calendar.getInstance()

    fun daysInFuture(days: Int): Long {
        // Int days times the Long DAY_IN_MILLIS gives a Long, so 2 returns the base time plus
        // 172,800,000 ms.
        return calendar.timeInMillis + days * DAY_IN_MILLIS
    }
}

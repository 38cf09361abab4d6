package com.jalnonia.breeze.shared.utils

import android.text.format.DateUtils
import java.util.Calendar

object DateUtil : DateUtils() {

    /**
     * Created once on first use; daysInFuture counts from that instant, not from now.
     */
    private val calendar = Calendar.getInstance()

    fun daysInFuture(days: Int): Long {
        val date = getCalendar()
        return date.timeInMillis + days * DAY_IN_MILLIS
    }

    fun getCalendar(): Calendar {
        return calendar
    }
}

/*
 * Pairs a day label with its time text, and flags whether it is the current day.
 */
package com.jalnonia.breeze.feature.facilities

data class DayAndHours(val day: String, val time: String, val isCurrentDay: Boolean = false)

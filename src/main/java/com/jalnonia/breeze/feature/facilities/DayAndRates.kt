/*
 * Pairs a day label with the rate text shown for that day.
 */
package com.jalnonia.breeze.feature.facilities

data class DayAndRates(val day: String, val rate: String)

/*
 * Renders a day of the week as its full or short name in the default locale, then applies
 * capitalizeFirst.
 */
package com.jalnonia.breeze.feature.facilities.extensions

import com.jalnonia.breeze.core.common.capitalizeFirst
import java.time.DayOfWeek
import java.time.format.TextStyle
import java.util.Locale

fun DayOfWeek.toFullLocalized() = getDisplayName(TextStyle.FULL, Locale.getDefault()).capitalizeFirst()
fun DayOfWeek.toShortLocalized() = getDisplayName(TextStyle.SHORT, Locale.getDefault()).capitalizeFirst()

/*
 * A titled list of day-and-hours entries with exceptions, plus expanded and matching flags.
 */
package com.jalnonia.breeze.feature.facilities

data class Category(
	val title: String,
	val titleTime: String = "",
	val isExpanded: Boolean = false,
	val isMatchingCategory: Boolean = false,
	val daysAndHours: List<DayAndHours>,
	val exceptions: List<DayAndHours> = emptyList()
)

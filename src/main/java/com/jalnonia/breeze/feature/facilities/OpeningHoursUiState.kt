/*
 * Holds opening hours as category lists plus exception days; the emptiness check ignores the
 * title.
 */
package com.jalnonia.breeze.feature.facilities

data class OpeningHoursUiState(
	val title: String = "",
	val primary: List<Category> = emptyList(),
	val secondary: List<Category> = emptyList(),
	val exceptions: List<DayAndHours> = emptyList(),
) {
	fun isEmpty() = primary.isEmpty() && secondary.isEmpty() && exceptions.isEmpty()
}

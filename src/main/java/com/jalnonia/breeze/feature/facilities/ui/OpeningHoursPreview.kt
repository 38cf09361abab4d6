/*
 * Renders ListItemWithSeparatorAndIcon for a Kitchen category with four day-and-hours rows, and
 * fillColor set to true.
 */
package com.jalnonia.breeze.feature.facilities.ui

import androidx.compose.runtime.Composable
import com.jalnonia.breeze.feature.facilities.Category
import com.jalnonia.breeze.feature.facilities.DayAndHours

@Composable
private fun OpeningHoursPreview() {
    // The category's isOpen is false, while only the Saturday row has isOpen true, so the flag on
    // the category and the flags on its rows are given separately.
    ListItemWithSeparatorAndIcon(
        category = Category(
            label = "Kitchen",
            isOpen = false,
            daysAndHours = listOf(
                DayAndHours(date = "Mon - Fri", hours = "17:00 - 01:00", isOpen = false),
                DayAndHours(date = "Friday", hours = "09:00 - 12:00", isOpen = false),
                DayAndHours(date = "Saturday", hours = "09:00 - 12:00", isOpen = true),
                DayAndHours(date = "Sunday", hours = "09:00 - 12:00", isOpen = false),
            ),
        ),
        fillColor = true,
    )
}

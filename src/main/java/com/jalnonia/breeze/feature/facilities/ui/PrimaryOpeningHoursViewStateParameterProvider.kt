package com.jalnonia.breeze.feature.facilities.ui

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.jalnonia.breeze.feature.facilities.Category
import com.jalnonia.breeze.feature.facilities.DayAndHours
import com.jalnonia.breeze.feature.facilities.OpeningHoursUiState

/**
 * Preview data for the opening hours section. It yields a single OpeningHoursUiState, so Compose
 * tooling renders one preview.
 */
internal class PrimaryOpeningHoursViewStateParameterProvider : PreviewParameterProvider<OpeningHoursUiState> {
    /**
     * The state takes two category lists and a trailing DayAndHours list, all passed by position.
     * Within each list, one Category omits exceptions, which relies on the default, and one
     * supplies it. Both category lists therefore cover both cases. Day strings mix ranges such as
     * "Mon - Fri" with single days. The second list holds two categories with the same title,
     * "Bar", so a repeated title is also covered.
     */
    override val values = sequenceOf(
        OpeningHoursUiState(
            title = "Opening hours",
            listOf(
                Category(
                    title = "Kitchen",
                    daysAndHours = listOf(
                        DayAndHours(day = "Mon - Fri", time = "17:00 - 01:00", false),
                        DayAndHours(day = "Friday", time = "09:00 - 12:00", false),
                        DayAndHours(day = "Saturday", time = "09:00 - 12:00", true),
                        DayAndHours(day = "Sunday", time = "09:00 - 12:00", false),
                    ),
                ),
                Category(
                    title = "lunch",
                    daysAndHours = listOf(
                        DayAndHours(day = "Mon - Fri", time = "17:00 - 01:00", false),
                        DayAndHours(day = "Friday", time = "09:00 - 12:00", false),
                        DayAndHours(day = "Saturday", time = "09:00 - 12:00", true),
                        DayAndHours(day = "Sunday", time = "09:00 - 12:00", false),
                    ),
                    exceptions = listOf(DayAndHours(day = "* 25 December", time = "Closed", false)),
                )
            ),
            listOf(
                Category(
                    title = "Bar",
                    daysAndHours = listOf(
                        DayAndHours(day = "Mon - Fri", time = "17:00 - 01:00", true),
                        DayAndHours(day = "Sat - Son", time = "17:00 - 01:00", false),
                    ),
                ),
                Category(
                    title = "Bar",
                    daysAndHours = listOf(
                        DayAndHours(day = "Mon - Fri", time = "17:00 - 01:00", true),
                        DayAndHours(day = "Sat - Son", time = "17:00 - 01:00", false),
                    ),
                    exceptions = listOf(
                        DayAndHours(day = "* 31 january", time = "17:00 - 20:30", true),
                        DayAndHours(day = "* 01 February", time = "17:00 - 17:30", false),
                    ),
                ),
            ),
            listOf(
                DayAndHours(day = "* 23 December", time = "18:00 - 21:00", false),
                DayAndHours(day = "* 24 December", time = "Closed", false),
            )
        )
    )
}

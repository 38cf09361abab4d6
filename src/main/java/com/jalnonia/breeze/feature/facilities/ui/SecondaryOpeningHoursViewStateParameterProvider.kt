/*
 * Supplies sample Category values for the opening-hours card preview, one preview for each element
 * of the sequence.
 */
package com.jalnonia.breeze.feature.facilities.ui

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.jalnonia.breeze.feature.facilities.Category
import com.jalnonia.breeze.feature.facilities.DayAndHours

class SecondaryOpeningHoursViewStateParameterProvider : PreviewParameterProvider<Category> {

    /**
     * The first sample's second time holds a bullet and a newline to show multi-line hours, the
     * second moves the true flag to the first row, and only the third passes exceptions, so it
     * alone shows the divider and error-coloured rows.
     */
    override val values = sequenceOf(
        Category(
            title = "Bar",
            daysAndHours = listOf(
                DayAndHours("Mon - Fri", "17:00 - 01:00", false),
                DayAndHours("Sat - Son", "17:00 - 01:00  •  17:00 - 01:00\n17:00 - 01:00", true),
            ),
        ),
        Category(
            title = "Bar",
            daysAndHours = listOf(
                DayAndHours("Mon - Fri", "17:00 - 01:00", true),
                DayAndHours("Sat - Son", "17:00 - 01:00", false),
            ),
        ),
        Category(
            title = "Bar",
            daysAndHours = listOf(
                DayAndHours("Mon - Fri", "17:00 - 01:00", true),
                DayAndHours("Sat - Son", "17:00 - 01:00", false),
            ),
            exceptions = listOf(
                DayAndHours("* 31 january", "17:00 - 20:30", true),
                DayAndHours("* 01 February", "17:00 - 17:30", false),
            ),
        ),
    )
}

/*
 * Renders a facility category's opening hours as a rounded card with a title, one row per day
 * range and, when there are any, a divider followed by exception rows in the error colour.
 * SecondaryOpeningHours walks the Category's two lists and hands each DayAndHours to a row
 * composable. Each row switches to the caption style when its entry is flagged as the current day.
 * The rows only read their uiState, so everything shown comes from the Category passed in.
 */
package com.jalnonia.breeze.feature.facilities.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalnonia.breeze.core.ui.component.SeparatorStrokeTintDisabledContrast
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.core.ui.theme.backgroundPrimary
import com.jalnonia.breeze.core.ui.theme.caption1PrimaryStyle
import com.jalnonia.breeze.core.ui.theme.errorPrimary
import com.jalnonia.breeze.core.ui.theme.foregroundPrimary
import com.jalnonia.breeze.core.ui.theme.footnotePrimaryStyle
import com.jalnonia.breeze.core.ui.theme.subheadingPrimaryStyle
import com.jalnonia.breeze.core.ui.util.DevicePreviews
import com.jalnonia.breeze.feature.facilities.Category
import com.jalnonia.breeze.feature.facilities.DayAndHours

/**
 * Same layout as an ordinary hours row, but both texts are tinted errorPrimary so exception dates
 * stand apart from the regular schedule.
 */
@Composable
fun ExceptionDetails(modifier: Modifier = Modifier, uiState: DayAndHours) {
    // SpaceBetween pins the day to the start and the time to the end, and the 8dp end padding on
    // the day keeps a gap when both are long.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(
            text = uiState.day,
            modifier = Modifier.padding(end = 8.dp),
            style = if (uiState.isCurrentDay) caption1PrimaryStyle else footnotePrimaryStyle,
            color = errorPrimary,
        )
        Text(
            text = AnnotatedString(uiState.time),
            style = if (uiState.isCurrentDay) caption1PrimaryStyle else footnotePrimaryStyle,
            color = errorPrimary,
            textAlign = TextAlign.End,
        )
    }
}

@Composable
fun SecondaryOpeningHoursDetails(modifier: Modifier = Modifier, uiState: DayAndHours) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(
            text = uiState.day,
            modifier = Modifier.padding(end = 8.dp),
            style = if (uiState.isCurrentDay) caption1PrimaryStyle else footnotePrimaryStyle,
        )
        // The time may contain line breaks, as the preview data does, and TextAlign.End lines each
        // of them up on the right edge.
        Text(
            text = AnnotatedString(uiState.time),
            textAlign = TextAlign.End,
            style = if (uiState.isCurrentDay) {
                caption1PrimaryStyle.copy(
                    lineHeight = caption1PrimaryStyle.lineHeight,
                )
            } else {
                footnotePrimaryStyle
            },
        )
    }
}

@Composable
fun SecondaryOpeningHours(modifier: Modifier = Modifier, uiState: Category) {
    // clip comes before background so the fill is cut to the 8dp rounded corners; in the other
    // order the corners would be painted square.
    Box(
        modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(backgroundPrimary),
    ) {
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Text(
                text = uiState.title,
                modifier = Modifier,
                style = subheadingPrimaryStyle,
                color = foregroundPrimary,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
            Column(modifier = Modifier.fillMaxWidth().padding(top = 8.dp)) {
                // Each row gets 4dp above and below, so neighbours sit 8dp apart, while the last
                // row drops its bottom padding so the card's 16dp inner padding is not enlarged;
                // with two entries the paddings are 4/4 and then 4/0.
                uiState.daysAndHours.forEachIndexed { index, hours ->
                    SecondaryOpeningHoursDetails(
                        modifier = Modifier.padding(top = 4.dp, bottom = if (index == uiState.daysAndHours.size - 1) 0.dp else 4.dp),
                        uiState = hours,
                    )
                }
            }
            // The divider and exception rows appear only when exceptions exist; these rows use 2dp
            // padding, giving 4dp between neighbours and none under the last.
            if (uiState.exceptions.isNotEmpty()) {
                SeparatorStrokeTintDisabledContrast(Modifier.padding(vertical = 6.dp))
                uiState.exceptions.forEachIndexed { index, hours ->
                    ExceptionDetails(
                        modifier = Modifier.padding(top = 2.dp, bottom = if (index == uiState.exceptions.size - 1) 0.dp else 2.dp),
                        uiState = hours,
                    )
                }
            }
        }
    }
}

/**
 * Rendered once for each Category the provider yields, wrapped in AppTheme.
 */
@DevicePreviews
@Composable
private fun SecondaryOpeningHours_preview(@PreviewParameter(SecondaryOpeningHoursViewStateParameterProvider::class) viewState: Category) {
    AppTheme {
        SecondaryOpeningHours(uiState = viewState)
    }
}

/*
 * Draws a facility's opening-hours card: a rounded box holding a centered title and the primary
 * categories, followed by optional exception rows and secondary blocks below the box. When the
 * first primary category is the matching one, it is laid out flat as day/time rows. Every other
 * category becomes a collapsible item that keeps its own expanded flag. Toggling that flag drives
 * three animations together: the arrow rotates, the header time fades, and the column resizes.
 * Rows for the current day use the caption style, while other days use the footnote style.
 */
package com.jalnonia.breeze.feature.facilities.ui

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.jalnonia.breeze.core.ui.component.SeparatorStrokeTintDisabledContrast
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.core.ui.theme.backgroundPrimary
import com.jalnonia.breeze.core.ui.theme.bodyPrimaryStyle
import com.jalnonia.breeze.core.ui.theme.caption1PrimaryStyle
import com.jalnonia.breeze.core.ui.theme.footnotePrimaryStyle
import com.jalnonia.breeze.core.ui.theme.foregroundPrimary
import com.jalnonia.breeze.core.ui.theme.subheadingPrimaryStyle
import com.jalnonia.breeze.core.ui.theme.title2Style
import com.jalnonia.breeze.core.ui.util.DevicePreviews
import com.jalnonia.breeze.feature.facilities.Category
import com.jalnonia.breeze.feature.facilities.DayAndHours
import com.jalnonia.breeze.feature.facilities.OpeningHoursUiState

/**
 * The caller's modifier goes only on the inner box. The outer column and the exception and
 * secondary sections below the box get no clipping, background or caller modifier.
 */
@Composable
fun OpeningHours(modifier: Modifier, uiState: OpeningHoursUiState) =
    Column {
        Box(
            modifier = modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .background(backgroundPrimary),
        ) {
            Column {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        text = uiState.title,
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        color = foregroundPrimary,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = title2Style,
                    )
                }

                // Example with three primary categories where the first is matching: index 0
                // becomes flat rows plus a spacer and separator, index 1 becomes a collapsible
                // item with a separator, and index 2 becomes a collapsible item without one. If
                // the first category is not matching, all three become collapsible.
                uiState.primary.forEachIndexed { index, category ->
                    if (index == 0 && category.isMatchingCategory) {
                        category.daysAndHours.forEach {
                            PrimaryOpeningHoursDetails(dayAndHours = it)
                        }
                        Spacer(modifier = Modifier.size(16.dp))
                        // The separator is drawn only when more categories follow. A card whose
                        // only category is the flat one ends without a line.
                        if (uiState.primary.size != 1) {
                            SeparatorStrokeTintDisabledContrast()
                        }
                    } else {
                        // The item at the last index (size - 1) is flagged so it leaves out its
                        // trailing separator.
                        OpeningHoursCategory(category = category, isLastItem = index == uiState.primary.size - 1)
                    }
                }

                Spacer(modifier = Modifier.size(6.dp))
            }
        }
        // Exceptions
        if (uiState.exceptions.isNotEmpty()) {
            // Horizontal padding of 8dp indents the exception rows slightly from the box edges,
            // and they sit 4dp below the box.
            Column(
                modifier = Modifier.padding(
                    start = 8.dp,
                    top = 4.dp,
                    end = 8.dp,
                ),
            ) {
                // Each exception gets 2dp of vertical padding, so adjacent rows end up 4dp apart.
                uiState.exceptions.forEach {
                    ExceptionDetails(modifier = Modifier.padding(vertical = 2.dp), uiState = it)
                }
            }
        }

        // Secondary
        if (uiState.secondary.isNotEmpty()) {
            uiState.secondary.forEach {
                // The 16dp top padding applies to every secondary block, including the first,
                // which separates it from the content above.
                SecondaryOpeningHours(modifier = Modifier.padding(top = 16.dp), uiState = it)
            }
        }
    }

/**
 * Uses the same two-text layout as DayAndHoursRow but adds its own 16dp horizontal padding. These
 * rows sit directly in the box and not inside the indented collapsible column.
 */
@Composable
private fun PrimaryOpeningHoursDetails(dayAndHours: DayAndHours) {
    Column(
        modifier = Modifier.padding(vertical = 4.dp),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // The day and time texts share one style choice so the current day is highlighted
            // across the whole row.
            Text(
                text = dayAndHours.day,
                modifier = Modifier
                    .padding(end = 8.dp),
                style = if (dayAndHours.isCurrentDay) {
                    caption1PrimaryStyle
                } else {
                    footnotePrimaryStyle
                },
            )
            Text(
                text = AnnotatedString(dayAndHours.time),
                textAlign = TextAlign.End,
                style = if (dayAndHours.isCurrentDay) {
                    caption1PrimaryStyle
                } else {
                    footnotePrimaryStyle
                },
            )
        }
    }
}

/**
 * Only forwards to ListItemWithSeparatorAndIcon inside a plain column that adds no layout of its
 * own.
 */
@Composable
private fun OpeningHoursCategory(
    category: Category,
    isLastItem: Boolean,
) {
    Column(
        modifier = Modifier,
    ) {
        ListItemWithSeparatorAndIcon(category = category, isLastItem = isLastItem)
    }
}

/**
 * Carries no spacing of its own, so the caller sets the vertical gaps through the modifier.
 */
@Composable
private fun DayAndHoursRow(
    day: String,
    time: String,
    currentDay: Boolean,
    modifier: Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(
            text = day,
            modifier = Modifier
                .padding(end = 8.dp),
            style = if (currentDay) {
                caption1PrimaryStyle
            } else {
                footnotePrimaryStyle
            },
        )
        Text(
            text = AnnotatedString(time),
            textAlign = TextAlign.End,
            style = if (currentDay) {
                caption1PrimaryStyle
            } else {
                footnotePrimaryStyle
            },
        )
    }
}

@Composable
private fun ExpandableContent(
    dayAndHoursList: List<DayAndHours>,
) {
    // Padding by position for three rows: the first gets top 0 and bottom 4, the middle gets 4 and
    // 4, and the last gets 4 and 12. A single row gets top 0 and bottom 12, which leaves room
    // before the separator.
    dayAndHoursList.forEachIndexed { index, hours ->
        DayAndHoursRow(
            day = hours.day,
            time = hours.time,
            currentDay = hours.isCurrentDay,
            modifier = Modifier.padding(
                start = 0.dp,
                top = if (index == 0) 0.dp else 4.dp,
                end = 0.dp,
                bottom = if (index == dayAndHoursList.size - 1) 12.dp else 4.dp,
            ),
        )
    }
}

@Composable
private fun ListItemWithSeparatorAndIcon(
    category: Category,
    isLastItem: Boolean,
) {
    // remember has no key, so category.isExpanded is read only on first composition. A later
    // change to that field does not reset a flag the user has already toggled.
    var expanded by remember { mutableStateOf(category.isExpanded) }
    // The header row and the icon share this source, so pressing either one tints the icon gray.
    val interactionSource = remember { MutableInteractionSource() }

    // The rotation always starts at 0. For a category that starts expanded, the effect below turns
    // the arrow to 180 right after it first appears.
    val rotation = remember { Animatable(initialValue = 0f) }

    // Turns the arrow icon whenever the category is expanded or collapsed
    LaunchedEffect(expanded) {
        // Toggling again mid-turn restarts this effect, which cancels the running animation. The
        // new animateTo continues from the current angle instead of jumping.
        rotation.animateTo(
            targetValue = if (expanded) 180f else 0f,
            animationSpec = tween(durationMillis = 500),
        )
    }

    // Only start padding is set here. Children add their own end padding, and animateContentSize
    // smooths the height change when the rows appear or disappear.
    Column(
        modifier = Modifier
            .padding(start = 16.dp)
            .animateContentSize(
                animationSpec = tween(durationMillis = 500, easing = LinearOutSlowInEasing),
            ),
    ) {
        // Fades the header's summary time out while the detailed rows are shown and back in when
        // they are collapsed.
        val animatedAlpha: Float by animateFloatAsState(
            targetValue = if (expanded) 0f else 1f,
            label = "alpha",
        )

        // Tapping anywhere on the header toggles the item. With indication set to null, no ripple
        // is drawn.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = 16.dp)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                ) {
                    expanded = !expanded
                },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Row {
                Text(
                    text = category.title,
                    color = foregroundPrimary,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = subheadingPrimaryStyle,
                )
                Text(
                    text = category.titleTime,
                    modifier = Modifier
                        .graphicsLayer { alpha = animatedAlpha },
                    color = foregroundPrimary,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = bodyPrimaryStyle,
                )
            }
            // The content description follows the state so accessibility services announce the
            // action the tap performs next.
            Icon(
                imageVector = Icons.Default.KeyboardArrowDown,
                contentDescription = if (expanded) "show less" else "show more",
                modifier = Modifier
                    .size(48.dp)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                    ) {
                        expanded = !expanded
                    }
                    .rotate(rotation.value),
                tint = if (interactionSource.collectIsPressedAsState().value) {
                    Color.Gray
                } else {
                    LocalContentColor.current
                },
            )
        }
        Column(
            modifier = Modifier.padding(end = 16.dp),
        ) {
            // Rows are composed only while expanded, and collapsing removes them from composition
            // entirely.
            if (expanded) {
                ExpandableContent(category.daysAndHours)

                // Exceptions follow the same spacing rule as the day rows: no top gap on the first
                // and a 12dp bottom gap on the last.
                category.exceptions.forEachIndexed { index, dayAndHours ->
                    ExceptionDetails(
                        modifier = Modifier.padding(
                            top = if (index == 0) 0.dp else 4.dp,
                            bottom = if (index == category.exceptions.size - 1) 12.dp else 4.dp,
                        ),
                        uiState = dayAndHours,
                    )
                }
            }
        }
        // The separator gets the same end inset as the header so the line stops 16dp short of the
        // box edge on both sides.
        if (!isLastItem) {
            Box(modifier = Modifier.padding(end = 16.dp)) {
                SeparatorStrokeTintDisabledContrast()
            }
        }
    }
}

/**
 * Wraps the card in AppTheme so the theme values it reads are provided.
 */
@Composable
@DevicePreviews
private fun OpeningHours_preview(viewState: OpeningHoursUiState) {
    AppTheme {
        OpeningHours(modifier = Modifier, uiState = viewState)
    }
}

/**
 * Both lists are empty, so expanding this preview only turns the arrow and fades the header time.
 */
@Composable
@DevicePreviews
private fun ListItemWithSeparatorAndIcon_preview() {
    AppTheme {
        ListItemWithSeparatorAndIcon(
            category = Category(
                title = "This is hours and category",
                titleTime = "Open to all guests   2:00-9:00 pm",
                isMatchingCategory = false,
                isExpanded = false,
                daysAndHours = emptyList(),
                exceptions = emptyList(),
            ),
            isLastItem = true,
        )
    }
}

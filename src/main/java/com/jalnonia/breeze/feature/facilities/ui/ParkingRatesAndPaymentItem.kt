/*
 * Renders a card of parking rates: a centred title, a separator, then one collapsible section per
 * payment category. ParkingRatesAndPaymentItem walks the categories in ParkingRatesUiState and
 * passes each one to ListItemRateWithSeparatorAndIcon. That section keeps its own expanded flag,
 * seeded from the category. When open, it lists day and rate rows through ExpandableDayAndRate and
 * DayAndRateRow, then the payment types. The flag drives both the arrow rotation and the height
 * animation. Separators go between sections, never after the last one.
 */
package com.jalnonia.breeze.feature.facilities.ui

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.jalnonia.breeze.core.ui.component.SeparatorStrokeTintDisabledContrast
import com.jalnonia.breeze.core.ui.theme.backgroundPrimary
import com.jalnonia.breeze.core.ui.theme.foregroundPrimary
import com.jalnonia.breeze.core.ui.theme.footnotePrimaryStyle
import com.jalnonia.breeze.core.ui.theme.subheadingPrimaryStyle
import com.jalnonia.breeze.core.ui.theme.title2Style
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.core.ui.util.DevicePreviews
import com.jalnonia.breeze.feature.facilities.DayAndRates
import com.jalnonia.breeze.feature.facilities.ParkingRatesUiState
import com.jalnonia.breeze.feature.facilities.PaymentCategory


/**
 * The rate Text has no weight or width modifier, so it sits right after the day label and its 8dp
 * gap, not at the row's far edge. TextAlign.End only shows when the rate wraps onto several lines.
 */
@Composable
private fun DayAndRateRow(day: String, rate: String, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Text(
            text = day,
            style = footnotePrimaryStyle,
            modifier = Modifier.padding(end = 8.dp),
        )
        Text(
            text = AnnotatedString(rate),
            style = footnotePrimaryStyle,
            textAlign = TextAlign.End,
        )
    }
}

@Composable
private fun ExpandableDayAndRate(dayAndRatesList: List<DayAndRates>) {
    // The rows go straight into the caller's Column, so they stack there. For three entries the
    // top/bottom padding is 0/4, 4/4, then 4/12. A single entry gets 0/12, and an empty list adds
    // nothing.
    dayAndRatesList.forEachIndexed { index, dayAndRate ->
        val topPadding = if (index == 0) 0.dp else 4.dp
        val bottomPadding = if (index == dayAndRatesList.size - 1) 12.dp else 4.dp

        DayAndRateRow(
            day = dayAndRate.day,
            rate = dayAndRate.rate,
            modifier = Modifier.padding(top = topPadding, bottom = bottomPadding)
        )
    }
}

@Composable
private fun ListItemRateWithSeparatorAndIcon(
    category: PaymentCategory,
    isLastItem: Boolean,
) {
    // The remember call has no key, so category.isExpanded is read only on first composition.
    // After that the flag changes only by local taps, even if the state passes a new value.
    val isExpanded = remember { mutableStateOf(category.isExpanded) }

    val interactionSource = remember { MutableInteractionSource() }

    // The angle starts at 0 whatever the initial flag is. If a category opens expanded, the effect
    // below turns the arrow from 0 to 180 over 500 ms on first show.
    val rotationState = remember { Animatable(0f) }
    // The effect is keyed on the flag, so each toggle cancels any running rotation. The new one
    // starts from the current angle, which lets quick repeated taps reverse smoothly.
    LaunchedEffect(key1 = isExpanded.value) {
        val targetDegree = if (isExpanded.value) 180f else 0f
        rotationState.animateTo(targetDegree, animationSpec = tween(500))
    }

    // The height animation uses the same 500 ms as the arrow, so the content grows or shrinks in
    // step with the rotation.
    Column(
        modifier = Modifier
            .padding(start = 16.dp)
            .animateContentSize(animationSpec = tween(durationMillis = 500, easing = LinearOutSlowInEasing))
    ) {

        // The whole header row toggles the section. It shares one interaction source with the
        // icon, so pressing either one counts as pressed for the icon tint.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = 16.dp)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null // Disables the default ripple
                ) { isExpanded.value = !isExpanded.value },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            Text(
                text = category.title,
                style = subheadingPrimaryStyle,
                color = foregroundPrimary,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )

            // The icon has its own clickable, which takes taps on it, so such a tap toggles once,
            // not twice. At 0 degrees the arrow points down and at 180 up. The tint turns red
            // while the shared source is pressed.
            Icon(
                imageVector = Icons.Filled.KeyboardArrowDown,
                contentDescription = if (isExpanded.value) "show less" else "show more",
                modifier = Modifier
                    .size(48.dp)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null // Disables the default ripple
                    ) { isExpanded.value = !isExpanded.value }
                    .rotate(rotationState.value),
                tint = if (interactionSource.collectIsPressedAsState().value) Color.Red else LocalContentColor.current

            )
        }

        Column(
            modifier = Modifier
                .padding(end = 16.dp)
        ) {
            // Collapsed content is removed from composition entirely. The parent's
            // animateContentSize animates the change in height.
            if (isExpanded.value) {
                ExpandableDayAndRate(category.daysAndRates)
                if (category.payTypes.isNotEmpty()) {
                    // Each payment type becomes its own footnote line under the last day and rate
                    // row.
                    category.payTypes.forEach { payType ->
                        Text(
                            text = payType,
                            style = footnotePrimaryStyle,
                            modifier = Modifier.padding(end = 8.dp)
                        )
                    }
                }
            }
        }
        // No separator follows the last section. The card's bottom padding of 16dp ends it
        // instead.
        if (isLastItem.not()) {
            Box(modifier = Modifier.padding(end = 16.dp)) {
                SeparatorStrokeTintDisabledContrast()
            }
        }
    }
}

@Composable
fun ParkingRatesAndPaymentItem(modifier: Modifier = Modifier, uiState: ParkingRatesUiState) {
    // The clip rounds the corners to 8dp, so the background can be drawn as a plain rectangle. The
    // bottom padding sits inside the coloured area.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(
                color = backgroundPrimary,
                shape = RectangleShape
            )
            .padding(bottom = 16.dp)
    ) {
        Column(modifier = Modifier) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = uiState.title,
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    style = title2Style,
                    color = foregroundPrimary,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )
            }
            SeparatorStrokeTintDisabledContrast()
            // A section is last when its index equals size minus one: with three categories only
            // index 2 gets true. With no categories the card shows just the title and separator.
            uiState.paymentCategories.forEachIndexed { index, paymentCategory ->
                ListItemRateWithSeparatorAndIcon(
                    category = paymentCategory,
                    isLastItem = index == uiState.paymentCategories.size - 1
                )
            }
        }
    }
}

/**
 * Draws the card once for each state the provider supplies, inside AppTheme so the theme's colours
 * and text styles resolve.
 */
@DevicePreviews
@Composable
private fun ParkingRatesAndPaymentScreen_preview(@PreviewParameter(ParkingRatesAndPaymentViewStateParameterProvider::class) viewState: ParkingRatesUiState) {
    AppTheme {
        ParkingRatesAndPaymentItem(Modifier, viewState)
    }
}

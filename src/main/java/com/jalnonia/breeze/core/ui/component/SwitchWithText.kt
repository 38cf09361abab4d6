/*
 * Draws a settings row: a title and description stacked on the left, a Switch on the right, and a
 * separator underneath. The caller holds the checked state, and changes come back through
 * onCheckedChange. A private preview renders every checked/enabled combination twice, once
 * directly and once under a heading, so each style can be checked in the IDE.
 */
package com.jalnonia.breeze.core.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalnonia.breeze.R
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.core.ui.theme.bodyPrimaryStyle
import com.jalnonia.breeze.core.ui.theme.caption2PrimaryStyle
import com.jalnonia.breeze.core.ui.theme.tertiary
import com.jalnonia.breeze.core.ui.theme.titleStrongest
import com.jalnonia.breeze.core.ui.util.DevicePreviews

/**
 * Stateless: the Switch shows only the checked value passed in. Tapping it calls onCheckedChange
 * with the new Boolean, and nothing moves until the caller recomposes with that value. When
 * enabled is false the Switch ignores taps and the callback is not called.
 */
@Composable
fun SwitchWithText(
    modifier: Modifier = Modifier,
    title: String,
    description: String,
    checked: Boolean,
    enabled: Boolean = true,
    onCheckedChange: (Boolean) -> Unit,
    switchTestTag: String = "",
) {
    // The caller's modifier goes only on this outer Column. The inner row's 16.dp padding is fixed
    // and does not change with it.
    Column(
        modifier = modifier,
    ) {
        // The 16.dp padding sits on the Row, not the outer Column. The separator below is
        // therefore not inset by it.
        Row(
            modifier = Modifier.padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // The weight of 1f lets the Switch be measured first, and the text column takes the
            // width left over. Long titles or descriptions then wrap instead of pushing the Switch
            // out of the row.
            Column(
                modifier = Modifier.weight(1f),
            ) {
                // The title sits above the description, in a smaller caption style.
                Text(
                    text = title,
                    style = caption2PrimaryStyle,
                )
                Text(
                    text = description,
                    style = bodyPrimaryStyle,
                )
            }
            // The testTag is set only on this Switch, so a lookup by that tag matches one node.
            Switch(
                checked = checked,
                onCheckedChange = onCheckedChange::invoke,
                modifier = Modifier.testTag(switchTestTag),
                enabled = enabled,
                colors = SwitchDefaults.colors(
                    checkedThumbColor = tertiary,
                ),
            )
        }
        // The separator is the outer Column's last child, so it is drawn below the padded row on
        // every use.
        SeparatorStrokeTintDisabledContrast()
    }
}

/**
 * Preview only: every onCheckedChange is an empty lambda and every checked value is a literal, so
 * toggling in interactive preview changes nothing.
 */
@DevicePreviews
@Composable
private fun SwitchWithText_preview() {
    AppTheme {
        // spacedBy(8.dp) puts 8.dp between each direct child. The nested Column further down
        // counts as one child, so its own rows get no extra gap.
        Column(
            modifier = Modifier.fillMaxHeight(),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The four calls cover checked × enabled: true/true, true/false, false/true and
            // false/false.
            SwitchWithText(
                title = stringResource(id = R.string.bookings_manage_class_lightbest_name),
                description = stringResource(id = R.string.bookings_manage_class_lightbest_description),
                checked = true,
                enabled = true,
                onCheckedChange = {},
            )

            SwitchWithText(
                title = stringResource(id = R.string.bookings_manage_class_lightbest_name),
                description = stringResource(id = R.string.bookings_manage_class_lightbest_description),
                checked = true,
                enabled = false,
                onCheckedChange = {},
            )

            SwitchWithText(
                title = stringResource(id = R.string.bookings_manage_class_lightbest_name),
                description = stringResource(id = R.string.bookings_manage_class_lightbest_description),
                checked = false,
                enabled = true,
                onCheckedChange = {},
            )

            SwitchWithText(
                title = stringResource(id = R.string.bookings_manage_class_lightbest_name),
                description = stringResource(id = R.string.bookings_manage_class_lightbest_description),
                checked = false,
                enabled = false,
                onCheckedChange = {},
            )

            // Default arrangement here, so the heading and the four rows below it sit with no
            // added spacing.
            Column {
                // The heading gets 24.dp horizontal padding of its own, which does not match the
                // rows' 16.dp.
                Text(
                    text = "Switch on background",
                    style = titleStrongest,
                    modifier = Modifier.padding(horizontal = 24.dp),
                )

                // The same four checked/enabled combinations as above, in the same order.
                SwitchWithText(
                    title = stringResource(id = R.string.bookings_manage_class_lightbest_name),
                    description = stringResource(id = R.string.bookings_manage_class_lightbest_description),
                    checked = true,
                    enabled = true,
                    onCheckedChange = {},
                )

                SwitchWithText(
                    title = stringResource(id = R.string.bookings_manage_class_lightbest_name),
                    description = stringResource(id = R.string.bookings_manage_class_lightbest_description),
                    checked = true,
                    enabled = false,
                    onCheckedChange = {},
                )

                SwitchWithText(
                    title = stringResource(id = R.string.bookings_manage_class_lightbest_name),
                    description = stringResource(id = R.string.bookings_manage_class_lightbest_description),
                    checked = false,
                    enabled = true,
                    onCheckedChange = {},
                )

                SwitchWithText(
                    title = stringResource(id = R.string.bookings_manage_class_lightbest_name),
                    description = stringResource(id = R.string.bookings_manage_class_lightbest_description),
                    checked = false,
                    enabled = false,
                    onCheckedChange = {},
                )
            }
        }
    }
}

/*
 * Renders one parking option as a full-width row, with the icon and title grouped on the left and
 * the description pushed to the right end, then draws a separator after it. All displayed content
 * comes from a ParkingOptionUiState, and the private preview feeds it sample data inside AppTheme.
 */
package com.jalnonia.breeze.feature.facilities.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jalnonia.breeze.R
import com.jalnonia.breeze.core.ui.component.SeparatorStrokeTintDisabledContrast
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.core.ui.theme.bodyPrimaryStyle
import com.jalnonia.breeze.core.ui.theme.subheadingPrimaryStyle
import com.jalnonia.breeze.core.ui.util.DevicePreviews
import com.jalnonia.breeze.feature.facilities.ParkingOptionUiState

@Composable
fun ParkingOptions(
    uiState: ParkingOptionUiState,
    modifier: Modifier = Modifier,
) {
    // SpaceBetween places the icon-and-title group at the start and the description at the end.
    // The caller's modifier is chained before fillMaxWidth and padding, so it applies outside the
    // 16dp padding.
    Row(
        modifier = modifier.fillMaxWidth().padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Image(
                modifier = Modifier.align(Alignment.CenterVertically),
                painter = painterResource(id = uiState.icon),
                contentDescription = "Option icon",
            )
            Column(
                modifier = Modifier.padding(horizontal = 16.dp),
            ) {
                // The end padding adds to the Column's 16dp horizontal padding, so at least 24dp
                // separates the title from the description even when both are long.
                Text(
                    modifier = Modifier.padding(end = 8.dp),
                    text = uiState.title,
                    style = subheadingPrimaryStyle,
                )
            }
        }
        // TextAlign.End keeps wrapped lines of a long description flush with the row's right edge.
        Text(
            text = uiState.description,
            style = bodyPrimaryStyle,
            textAlign = TextAlign.End,
        )
    }
    // The separator is emitted as a sibling of the Row and not inside it, so the caller's modifier
    // does not reach it. The caller's layout decides where it goes, and it sits below the row only
    // when the caller stacks its children vertically.
    SeparatorStrokeTintDisabledContrast()
}

@DevicePreviews
@Composable
private fun ParkingOptions_preview() {
    // Wrapping in AppTheme lets the theme-based text styles and separator tint resolve as they
    // would in the app.
    AppTheme {
        ParkingOptions(
            uiState =
                ParkingOptionUiState(
                    icon = R.drawable.core_illustration_basic_in_room,
                    title = "Metered Parking",
                    description = "Metered parking with Easypark application",
                ),
        )
    }
}

/*
 * Draws a flat top bar with a centered title of at most two lines, an optional icon on the left
 * and an optional caller-supplied action on the right, then a 1dp divider under it. Both side
 * slots are wrapped in test-tagged boxes at least 48dp wide. onClick is wired only to the
 * navigation icon button.
 */
package com.jalnonia.breeze.shared.compose.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.jalnonia.breeze.shared.compose.theme.AppTheme
import com.jalnonia.breeze.shared.compose.theme.AppTypography
import com.jalnonia.breeze.shared.compose.theme.backgroundSecondary
import com.jalnonia.breeze.shared.compose.theme.foregroundDisabled
import com.jalnonia.breeze.shared.compose.util.DevicePreviews

/**
 * Test tag goes on the box that wraps the action slot, not on the action itself, so the tagged
 * node exists even when action is null.
 */
const val TOOLBAR_ACTION_BUTTON = "toolbar_action_button"
const val TOOLBAR_UP_BUTTON = "toolbar_up_button"

/**
 * Emits two siblings, the bar and then the divider, so the caller's layout decides how they stack;
 * inside a Column the divider sits directly under the bar.
 */
@Composable
fun AppToolbar(
    title: String = "",
    navigationIcon: ImageVector? = null,
    onClick: () -> Unit = {},
    action: (@Composable () -> Unit)? = null
) {
    // The navigation slot always gets a lambda, so it is laid out even when navigationIcon is
    // null, leaving an empty box at least 48dp wide.
    TopAppBar(
        title = {
            Text(
                text = title,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        end = if (navigationIcon == null) 16.dp else 0.dp
                    ),
                textAlign = androidx.compose.ui.text.style.TextAlign.Center,
                style = AppTypography.g,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        },
        modifier = Modifier
            .padding(top = 4.dp),
        backgroundColor = backgroundSecondary,
        navigationIcon = {
            Box(
                modifier = Modifier
                    .testTag(TOOLBAR_UP_BUTTON)
                    .widthIn(min = 48.dp),
                contentAlignment = androidx.compose.ui.Alignment.Center,
            ) {
                // With a null icon the box stays empty and onClick can never fire.
                navigationIcon?.let {
                    IconButton(onClick = { onClick() }) {
                        Icon(it, "Back Button")
                    }
                }
            }
        },
        actions = {
            Box(
                modifier = Modifier
                    .testTag(TOOLBAR_ACTION_BUTTON)
                    .widthIn(min = 48.dp),
                contentAlignment = androidx.compose.ui.Alignment.Center
            ) {
                action?.invoke()
            }
        },
        elevation = 0.dp
    )
    Divider(color = foregroundDisabled, thickness = 1.dp)
}

@DevicePreviews
@Composable
private fun AppToolbar_preview() {
    AppTheme {
        AppToolbar(
            navigationIcon = Icons.Default.ArrowBack,
            title = "Booking details"
        )
    }
}

/*
 * Builds a flat top bar with a centred title, an optional back icon, an optional actions slot and
 * an optional 1dp divider below. Both side slots are boxes at least 48dp wide with test tags, and
 * they are emitted even when their content is null. Because the empty slots still hold their
 * width, the title stays centred whether or not the icon or actions are given. The divider is a
 * sibling emitted after the bar, so its placement depends on the caller's parent layout.
 */
package com.jalnonia.breeze.core.ui.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.jalnonia.breeze.R
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.core.ui.theme.appTypography
import com.jalnonia.breeze.core.ui.theme.backgroundSecondary
import com.jalnonia.breeze.core.ui.theme.foregroundDisabled
import com.jalnonia.breeze.core.ui.util.DevicePreviews

/**
 * Tags name the slot boxes rather than the buttons, so tests find them even when the slots are
 * empty.
 */
const val TOOLBAR_ACTION_BUTTON = "toolbar_action_button"
const val TOOLBAR_UP_BUTTON = "toolbar_up_button"

@Composable
fun AppToolbar(
  title: String = "",
  navigationIcon: ImageVector? = null,
  onNavigateUp: () -> Unit = {},
  actions: @Composable (() -> Unit)? = null,
  showDivider: Boolean = true
) {
  // The title fills the space between the slots, wraps to at most two lines and ends in an
  // ellipsis beyond that; with no navigation icon it gets 16dp end padding.
  TopAppBar(
    modifier = Modifier
      .padding(top = 4.dp),
    backgroundColor = backgroundSecondary,
    elevation = 0.dp,
    navigationIcon = {
      Box(
        contentAlignment = Alignment.Center,
        modifier = Modifier
          .testTag(TOOLBAR_UP_BUTTON)
          .defaultMinSize(minWidth = 48.dp)
      ) {
        // Only a non-null icon produces a clickable button that calls onNavigateUp; otherwise the
        // box is an empty spacer.
        navigationIcon?.let {
          IconButton(onClick = { onNavigateUp() }) {
            Icon(imageVector = navigationIcon, contentDescription = "Back Button")
          }
        }
      }
    },
    title = {
      Text(
        modifier = Modifier
          .fillMaxWidth()
          .padding(end = if (navigationIcon == null) 16.dp else 0.dp),
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        text = title,
        style = appTypography.subtitle1
      )
    },
    actions = {
      Box(
        contentAlignment = Alignment.Center,
        modifier = Modifier
          .testTag(TOOLBAR_ACTION_BUTTON)
          .defaultMinSize(minWidth = 48.dp)
      ) {
        // A null actions lambda leaves the tagged box empty but still 48dp wide.
        actions?.let { it() }
      }
    },
  )
  // The if has no braces, so it covers just the Divider call; it defaults to shown.
  if (showDivider)
    Divider(
      color = foregroundDisabled,
      thickness = 1.dp
    )
}

@DevicePreviews
@Composable
private fun AppToolbar_preview() {
  AppTheme {
    AppToolbar(title = stringResource(R.string.onboarding_header))
  }
}

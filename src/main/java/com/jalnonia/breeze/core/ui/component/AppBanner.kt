/*
 * Draws a full-width banner whose 8dp rounded background holds a drawable icon followed by text,
 * both centred vertically in one padded row. The caller's modifier is applied first and then
 * widened to full width. The image carries a test tag so UI tests can find it, and a preview
 * renders the banner inside the app theme.
 */
package com.jalnonia.breeze.core.ui.component

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.jalnonia.breeze.R
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.core.ui.theme.appTypography
import com.jalnonia.breeze.core.ui.theme.backgroundPrimary
import com.jalnonia.breeze.core.ui.util.DevicePreviews

/**
 * Test tag set on the banner's image so UI tests can locate it.
 */
const val APP_BANNER_IMAGE_TAG = "appBannerImageTag"

@Composable
fun AppBanner(
  modifier: Modifier = Modifier,
  @DrawableRes icon: Int,
  text: String,
) {
  // Clipping to the rounded shape before painting the rectangular background gives the fill its
  // rounded corners; the caller's modifier cannot narrow the box because fillMaxWidth follows it.
  Box(
    modifier = modifier
      .fillMaxWidth()
      .clip(RoundedCornerShape(8.dp))
      .background(
        backgroundPrimary,
        RectangleShape
      )
      .fillMaxWidth(),
  ) {
    Row(
      modifier = Modifier.padding(16.dp),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.CenterVertically
    ) {
      // With a null content description, accessibility services skip the icon and only the text is
      // read; its 40dp minimum height sets the least height of the row.
      Image(
        painter = painterResource(id = icon),
        contentDescription = null,
        modifier = Modifier
          .defaultMinSize(minHeight = 40.dp)
          .testTag(APP_BANNER_IMAGE_TAG),
      )
      Text(
        modifier = Modifier
          .padding(start = 16.dp)
          .align(Alignment.CenterVertically),
        text = text,
        style = appTypography.subtitle2,
      )
    }
  }
}

@DevicePreviews
@Composable
private fun AppBanner_preview() {
  AppTheme {
    AppBanner(
      icon = R.drawable.ic_updating,
      text = "You have reset our app \nsuccessfully",
    )
  }
}

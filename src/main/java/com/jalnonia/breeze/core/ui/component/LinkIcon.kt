/*
 * Draws a clickable row with a black icon and underlined text, for use as a link; the caller
 * supplies the label, drawable, click action and start inset.
 */
package com.jalnonia.breeze.core.ui.component

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.jalnonia.breeze.R
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.core.ui.theme.appTypography
import com.jalnonia.breeze.core.ui.util.DevicePreviews

/**
 * Test tag set on the row so UI tests can find the link.
 */
const val LINK_ICON = "linkIcon"

@Composable
fun LinkIcon(
    text: String,
    @DrawableRes iconRes: Int,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    padding: Dp = 8.dp,
) {

    // Clickable is applied before the padding, so the padded area also takes taps.
    val clickableModifier = modifier.clickable(
        onClick = { onClick() },
    )

    // Only the start inset follows the padding argument; the other sides stay at 8dp, so passing
    // 0.dp gives a flush left edge only.
    Row(
        modifier = clickableModifier
            .padding(
                start = padding,
                top = 8.dp,
                end = 8.dp,
                bottom = 8.dp,
            )
            .testTag(LINK_ICON),
        verticalAlignment = Alignment.Top,
    ) {
        // No content description, so accessibility reads just the text; the tint is black whatever
        // the theme.
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            tint = Color.Black,
        )

        Text(
            modifier = Modifier.padding(start = 8.dp),
            text = text,
            textDecoration = TextDecoration.Underline,
            style = appTypography.body1,
        )
    }
}

@DevicePreviews
@Composable
private fun LinkIconButton_preview() {
    AppTheme {
        // Preview with an empty click action.
        LinkIcon(
            text = "Link button",
            iconRes = R.drawable.ic_chevron_bold_right,
            onClick = { },
        )
    }
}

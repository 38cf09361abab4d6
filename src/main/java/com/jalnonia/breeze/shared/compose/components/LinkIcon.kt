/*
 * Shows a drawable icon followed by underlined text in one clickable row, and runs the callback on
 * tap. The caller picks the icon as a drawable resource id and can pass a modifier that wraps the
 * row. A private preview renders one instance with a map-pin drawable inside AppTheme.
 */
package com.jalnonia.breeze.shared.compose.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import com.jalnonia.breeze.R
import com.jalnonia.breeze.shared.compose.theme.AppTheme
import com.jalnonia.breeze.shared.compose.theme.appTypography
import com.jalnonia.breeze.shared.compose.util.DevicePreviews

@Composable
fun LinkIcon(
    text: String,
    @DrawableRes icon: Int,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // The caller's modifier is applied first, then clickable, then padding, so the 8dp padding
    // stays inside the touch area and any caller sizing or offsets wrap around it.
    Row(
        modifier = modifier
            .clickable(onClick = onClick)
            .padding(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Color.Unspecified turns tinting off, so the drawable keeps its own colours; a null
        // description leaves the icon silent for accessibility, and the text beside it carries the
        // meaning.
        Icon(painter = painterResource(icon), contentDescription = null, tint = Color.Unspecified)
        // The 8dp start padding spaces the text from the icon.
        Text(
            text = text,
            modifier = Modifier
                .padding(start = 8.dp),
            textDecoration = TextDecoration.Underline,
            style = appTypography.i,
        )
    }
}

@Composable
@DevicePreviews
private fun LinkIconButton_preview() {
    AppTheme {
        LinkIcon(text = "My Link Button", icon = R.drawable.ic_map_pin, onClick = {})
    }
}

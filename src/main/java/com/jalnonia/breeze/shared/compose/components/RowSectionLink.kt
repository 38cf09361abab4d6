/*
 * Draws one tappable list row made of an icon, a label, an optional chevron at the end and an
 * optional separator underneath. The click handler is on the outer column, so a tap anywhere on
 * the row, separator included, calls onClick. The 16dp horizontal padding wraps only the icon row;
 * the separator sits outside that padding.
 */
package com.jalnonia.breeze.shared.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.jalnonia.breeze.R
import com.jalnonia.breeze.shared.compose.theme.AppTheme
import com.jalnonia.breeze.shared.compose.theme.bodyPrimaryStyle
import com.jalnonia.breeze.shared.compose.util.DevicePreviews

@Composable
fun RowSectionLink(icon: Int, text: String, showSeparator: Boolean = true, showChevron: Boolean = true, onClick: () -> Unit) {
    // clickable is on the outermost column, so the whole row area, separator included, is the
    // touch target.
    Column(
        modifier = Modifier
            .clickable(onClick = onClick),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 16.dp)
        ) {
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.Top) {
                // The icon's 24dp vertical padding sets the row height to 72dp (24 + 24 + 24). The
                // label and chevron are then centered in that height, even though the row's
                // default alignment is Top.
                Image(
                    modifier = Modifier
                        .padding(vertical = 24.dp)
                        .size(24.dp),
                    painter = painterResource(id = icon),
                    contentDescription = "Icon"
                )
                Text(
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .align(Alignment.CenterVertically),
                    text = text, style = bodyPrimaryStyle,
                )
                // A weighted spacer with fill true takes all leftover width and pushes the chevron
                // to the end edge. Without it, the chevron would sit right after the label.
                Spacer(modifier = Modifier.weight(1f, true))
                if (showChevron) {
                    Image(
                        modifier = Modifier.align(Alignment.CenterVertically),
                        painter = painterResource(id = R.drawable.ic_chevron_right_black),
                        contentDescription = "Icon"
                    )
                }
            }
        }

        // Drawn in the outer column, after the padded content, so it is not indented by the 16dp
        // horizontal padding.
        if (showSeparator) {
            SeparatorStrokeTintDisabledContrast()
        }
    }
}

@DevicePreviews
@Composable
private fun RowSectionLink_preview() = AppTheme {
}

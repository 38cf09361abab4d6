package com.jalnonia.breeze.core.ui.component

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
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.core.ui.theme.bodyPrimaryStyle
import com.jalnonia.breeze.core.ui.util.DevicePreviews

/**
 * A component to display an icon, a text and a right arrow meant to be clicked.
 *
 * @param icon The drawable id of the icon.
 * @param text The text to display.
 * @param showDivider Whether a divider is shown below the row.
 * @param isExternalLink Whether the right arrow is shown.
 * @param onClick The action to perform on click.
 */

@Composable
fun RowSectionLink(
    icon: Int,
    text: String,
    showDivider: Boolean = true,
    isExternalLink: Boolean = true,
    onClick: () -> Unit) {
    // Clickable sits outside the padded column, so taps on the 16dp side padding and on the
    // divider also trigger onClick.
    Column(
        modifier = Modifier
            .clickable(onClick = onClick)
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
        ) {
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
                modifier = Modifier.fillMaxWidth(),
            ) {
                // The 24dp vertical padding on the 24dp icon gives the row its 72dp height. Text
                // and arrow override the Row's top alignment to centre within it.
                Image(
                    painter = painterResource(icon),
                    contentDescription = "Icon",
                    modifier = Modifier
                        .padding(vertical = 24.dp)
                        .size(width = 24.dp, height = 24.dp),
                )
                Text(
                    text = text,
                    style = bodyPrimaryStyle,
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .align(Alignment.CenterVertically)
                )
                // A filled weight takes all leftover width, which pins the arrow to the right
                // edge. Without the arrow, it just fills the row.
                Spacer(modifier = Modifier.weight(1f, true))
                if (isExternalLink) {
                    Image(
                        painter = painterResource(id = R.drawable.icon_arrow_right),
                        contentDescription = "Icon",
                        modifier = Modifier
                            .align(Alignment.CenterVertically),
                    )
                }
            }
            // The divider is inside the padded column, so it is inset 16dp on both sides.
            if (showDivider) {
                SeparatorStrokeTintDisabledContrast()
            }
        }
    }
}

@DevicePreviews
@Composable
private fun RowSectionLink_preview() {
    AppTheme {
        // showDivider and isExternalLink default to true here.
        RowSectionLink(icon = R.drawable.drawable_t_icon, text = "Button text", onClick = {})
    }
}

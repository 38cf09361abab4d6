/*
 * Draws one requirement line: a check-mark image whose state follows isValid, followed by the
 * label text, with a preview showing a met requirement.
 */
package com.jalnonia.breeze.core.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.core.ui.theme.caption2BoldPrimaryStyle
import com.jalnonia.breeze.core.ui.util.DevicePreviews

@Composable
fun ValidationRow(
    isValid: Boolean,
    label: String
) {
    // The 12 dp top padding separates each row from whatever sits above it, so stacked rows come
    // out evenly spaced.
    Row(
        modifier = Modifier.padding(top = 12.dp),
        horizontalArrangement = Arrangement.Start
    ) {
        CheckMarkImage(isValid = isValid)
        // The label is set 8 dp after the check-mark and centered vertically against it.
        Text(
            text = label,
            modifier = Modifier
                .padding(start = 8.dp)
                .align(Alignment.CenterVertically),
            style = caption2BoldPrimaryStyle
        )
    }
}

@DevicePreviews
@Composable
private fun ValidationRow_preview() {
    AppTheme {
        ValidationRow(
            isValid = true,
            label = "Use eight characters or more"
        )
    }
}

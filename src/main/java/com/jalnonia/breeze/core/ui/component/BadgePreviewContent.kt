/*
 * Previews three Badge samples in a Column, varying text color, background and padding so their
 * combinations can be compared side by side.
 */
package com.jalnonia.breeze.core.ui.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import com.jalnonia.breeze.core.ui.theme.decorationPrimary
import com.jalnonia.breeze.core.ui.theme.decorationSecondary
import com.jalnonia.breeze.core.ui.theme.errorPrimary
import com.jalnonia.breeze.core.ui.theme.foregroundPrimary

@Composable
fun BadgePreviewContent() {
    Column {
        // align comes from ColumnScope and pins the badge to the Column's start edge, while top
        // padding adds a 16dp gap above it.
        Badge(
            AnnotatedString("Cancelled"),
            textColor = foregroundPrimary,
            background = decorationSecondary,
            modifier = Modifier
                .padding(top = 16.dp)
                .align(Alignment.Start)
        )
        // Same as the first badge except the text uses errorPrimary, to compare both text colors
        // on one background.
        Badge(
            AnnotatedString("Cancelled"),
            textColor = errorPrimary,
            background = decorationSecondary,
            modifier = Modifier
                .padding(top = 16.dp)
                .align(Alignment.Start)
        )
        // Padding applies 16dp on every side and no align call is made, so this badge uses the
        // Column's default start alignment.
        Badge(
            AnnotatedString("Cancelled"),
            textColor = errorPrimary,
            background = decorationPrimary,
            modifier = Modifier.padding(16.dp)
        )
    }
}

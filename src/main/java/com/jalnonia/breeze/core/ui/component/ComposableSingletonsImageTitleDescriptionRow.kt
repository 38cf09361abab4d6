/*
 * Preview lambda showing ImageTitleDescriptionRow with the double-bed drawable, a title and a
 * text, offset 16 dp from the top.
 */
package com.jalnonia.breeze.core.ui.component

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalnonia.breeze.R

internal val imageTitleDescriptionRowPreview: @Composable () -> Unit = {
    ImageTitleDescriptionRow(
        modifier = Modifier.padding(top = 16.dp),
        iconRes = R.drawable.ic_double_bed,
        title = "Superior room",
        text = "John Doe",
    )
}

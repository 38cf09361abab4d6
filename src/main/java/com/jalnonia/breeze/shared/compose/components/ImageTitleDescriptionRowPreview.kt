/*
 * Previews ImageTitleDescriptionRow in the IDE with fixed sample text and a bed drawable; it takes
 * no parameters and keeps no state.
 */
package com.jalnonia.breeze.shared.compose.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.jalnonia.breeze.R

@Composable
@Preview
internal fun ImageTitleDescriptionRowPreview() {
    ImageTitleDescriptionRow(
        modifier = Modifier.padding(top = 16.dp),
        drawable = R.drawable.ic_double_bed,
        title = "Superior room",
        description = "John Doe",
    )
}

/*
 * Previews RowSectionLink with a membership icon, a sample title and an empty click handler.
 */
package com.jalnonia.breeze.shared.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.jalnonia.breeze.R

@Composable
@Preview
internal fun RowSectionLinkPreview() {
    RowSectionLink(
        iconId = R.drawable.ic_membership,
        title = "Account settings",
        onClick = {}
    )
}

/*
 * Previews ValidationRow in light and dark themes, passing true with the label "Has a letter".
 */
package com.jalnonia.breeze.core.ui.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewLightDark

@Composable
@PreviewLightDark
fun ValidationRowHasLetterPreview() {
    ValidationRow(true, "Has a letter")
}

/*
 * Renders SwitchWithText fixed in the checked state; the empty onCheckedChange means toggling
 * never changes it.
 */
package com.jalnonia.breeze.core.ui.component

import androidx.compose.runtime.Composable

@Composable
internal fun SwitchWithTextPreviewContent() {
    SwitchWithText(
        title = "Booking reminder",
        description = "Information about your stay",
        checked = true,
        onCheckedChange = {}
    )
}

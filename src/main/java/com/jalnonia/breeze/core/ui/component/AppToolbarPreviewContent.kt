/*
 * Shows two AppToolbar variants stacked in a Column: one with a back arrow icon and no-op handler,
 * one with a close button supplied through the actions slot.
 */
package com.jalnonia.breeze.core.ui.component

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.ui.graphics.Color

@Composable
fun AppToolbarPreviewContent() {
    Column {
        // Arguments after title are positional, so the icon and lambda fill the next AppToolbar
        // parameters in declared order.
        AppToolbar(title = "Bookings", Icons.Filled.ArrowBack, {})
        AppToolbar(
            title = "Voucher",
            actions = {
                IconButton(onClick = { }) {
                    Icon(Icons.Filled.Close, contentDescription = "", tint = Color.Black)
                }
            }
        )
    }
}

package com.jalnonia.breeze.core.ui.component

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.e0_2

@Composable
fun AppToolbarPreviewContent() {
    Column {
        AppToolbar(title = "Bookings", r.a_2.a(), {})
        // Unlike the first toolbar, this one passes only the title and an action button.
        AppToolbar(
            title = "Voucher",
            actions = {
                IconButton(onClick = { }) {
                    Icon(r.c_2.a(), contentDescription = "", tint = e0_2.c)
                }
            }
        )
    }
}

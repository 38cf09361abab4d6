package com.jalnonia.breeze.myStays.bookings.ui

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.e0_2

import r.c_2

/**
 * As an object property, this lambda is created once and shared by every caller.
 */
internal object ComposableSingletonsAttachBookingScreenKt {
    // Close icon shown on the attach booking screen
    val lambda1: @Composable () -> Unit = {
        Icon(c_2.a(), "Close", tint = e0_2.c)
    }
}

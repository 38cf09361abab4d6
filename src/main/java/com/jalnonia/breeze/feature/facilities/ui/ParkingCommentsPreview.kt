/*
 * Renders ParkingComments under a fixed heading with two comment strings.
 */
package com.jalnonia.breeze.feature.facilities.ui

import androidx.compose.runtime.Composable

@Composable
private fun ParkingCommentsPreview() {
    // Each comment is one string joined from literal pieces with +, so the list holds two entries,
    // not five.
    ParkingComments(
        title = "Additional information",
        comments = listOf(
            "Park for free on Sundays & Saturday. On other days, pay " +
                "300000 SEK/hr from 8 AM to 6 PM.",
            "Avoid fines by following these rules and checking local signage for any" +
                " exceptions. Download our app for convenient payment and to stay updated " +
                "on parking regulations.",
        ),
    )
}

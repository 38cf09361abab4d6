/*
 * Holds the icon, title, description and footnote for one check-in or check-out date row.
 */
package com.jalnonia.breeze.myStays.myBooking.details

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable

@Immutable
data class DateSectionUiState(
    @DrawableRes val drawable: Int,
    val title: String = "",
    val description: String = "",
    val footnote: String = ""
)

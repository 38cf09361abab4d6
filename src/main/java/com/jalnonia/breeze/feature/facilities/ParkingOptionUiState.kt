/*
 * Display data for one parking option: a drawable resource icon, a title and a description.
 */
package com.jalnonia.breeze.feature.facilities

import androidx.annotation.DrawableRes

data class ParkingOptionUiState(
	@DrawableRes val icon: Int,
	val title: String = "",
	val description: String = ""
)

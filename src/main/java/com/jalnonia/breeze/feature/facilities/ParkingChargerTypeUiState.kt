/*
 * Display data for one parking charger type: a drawable resource icon and a title.
 */
package com.jalnonia.breeze.feature.facilities

import androidx.annotation.DrawableRes

data class ParkingChargerTypeUiState(
	@DrawableRes val icon: Int,
	val title: String = ""
)

/*
 * Holds what one parking tab displays; a null direction or parkingRates means that section has no
 * data, and strings and lists default to empty.
 */
package com.jalnonia.breeze.feature.facilities

data class ParkingUiState(
    val tabTitle: String = "",
    val direction: DirectionUiState? = null,
    val buttonTitle: String = "",
    var bookingLink: String? = null,
    val commentsTitle: String = "",
    val comments: List<String> = emptyList(),
    val optionList: List<ParkingOptionUiState> = emptyList(),
    val parkingRates: ParkingRatesUiState? = null,
    val chargerTitle: String = "",
    val chargerTypeList: List<ParkingChargerTypeUiState> = emptyList()
)

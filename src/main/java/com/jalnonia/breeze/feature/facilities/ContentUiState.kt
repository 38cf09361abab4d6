/*
 * Describes a detail screen's content as a sealed hierarchy with a facility variant and a parking
 * variant, so a when over it needs no else branch. Every constructor field has a default, so
 * either variant can be built with no arguments.
 */
package com.jalnonia.breeze.feature.facilities

sealed class ContentUiState {
    /**
     * Both variants override these four properties, so header code can read them without checking
     * which variant it holds.
     */
    abstract val toolbarTitle: String
    abstract val title: String
    abstract val imageUrl: String?
    abstract val badge: String?

    data class FacilityContentUiState(
        override val toolbarTitle: String = "",
        override val title: String = "",
        override val imageUrl: String? = null,
        override val badge: String? = null,
        val buttonTitle: String = "",
        var bookingLink: String? = null,
        val description: String = "",
        val openingHours: OpeningHoursUiState = OpeningHoursUiState(),
        val contact: ContactUiState? = null,
        val direction: DirectionUiState? = null
    ) : ContentUiState()

    data class ParkingContentUiState(
        override val toolbarTitle: String = "",
        override val title: String = "",
        override val imageUrl: String? = null,
        override val badge: String? = null,
        val parkingUiStates: List<ParkingUiState> = emptyList()
    ) : ContentUiState()
}

/*
 * Builds the facility list screen state from the navigation arguments. The facility ids and
 * booking id are read once from the saved state handle. The ids feed two use-case flows, a group
 * title and the item states, which are combined with a heading from the copy repository. The
 * result is held as a StateFlow that starts with an empty state and keeps collecting for five
 * seconds after the last subscriber leaves.
 */
package com.jalnonia.breeze.feature.facilities

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalnonia.breeze.copy.CopyRepository
import com.jalnonia.breeze.myStays.domain.GetFacilityGroupTitleUseCase
import com.jalnonia.breeze.myStays.domain.GetFacilityItemsUiStateUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

class FacilityItemsViewModel @Inject constructor(
    getFacilityItemsUiStateUseCase: GetFacilityItemsUiStateUseCase,
    getFacilityGroupTitleUseCase: GetFacilityGroupTitleUseCase,
    val copyRepository: CopyRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val facilityIds: List<String> =
        FacilityItemsFragmentArgs.fromSavedStateHandle(savedStateHandle).facilityIds.toList()

    private val bookingId: String =
        FacilityItemsFragmentArgs.fromSavedStateHandle(savedStateHandle).bookingId

    val uiState: StateFlow<FacilityItemsUiState> = combine(
        getFacilityGroupTitleUseCase(facilityIds),
        getFacilityItemsUiStateUseCase(facilityIds),
    ) { toolbarTitle, facilities ->
        FacilityItemsUiState(
            toolbarTitle,
            getFacilitiesRestaurantTitle(),
            bookingId,
            facilities
        )
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        FacilityItemsUiState()
    )

    /**
     * This runs inside the combine lambda, so the copy is read again on each emission rather than
     * observed for changes.
     */
    private fun getFacilitiesRestaurantTitle(): String {
        return copyRepository.getCopy("facilities_restaurant_title")
    }
}

/*
 * Stores each emitted facility map as a Success state in the view model's _facilities. It copies
 * the current FacilitiesUiState so its other fields stay, and a null map is also wrapped as
 * Success rather than skipped.
 */
package com.jalnonia.breeze.myStays.booking

import com.jalnonia.breeze.myStays.domain.FacilityItemUiState

import kotlinx.coroutines.flow.FlowCollector

internal class FacilitiesUiStateCollector(private val model: BookingViewModel) :
    FlowCollector<Map<String, List<FacilityItemUiState>>?> {
    override suspend fun emit(value: Map<String, List<FacilityItemUiState>>?) {
        val newFacilitiesUiState = model._facilities.value.copy(
            uiState = BookingViewModel.FacilitiesUiState.UiState.Success(
                value,
            ),
        )
        model._facilities.value = newFacilitiesUiState
    }
}

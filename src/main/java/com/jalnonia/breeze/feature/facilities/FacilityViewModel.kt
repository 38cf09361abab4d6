/*
 * Supplies the detail screen state for one facility and records booking-button taps. The facility
 * and booking ids come from the navigation arguments. The facility id decides, once at
 * construction, whether the parking use case or the general facility use case supplies the state
 * flow. That flow is held as a StateFlow that starts with an empty facility content state and
 * stops collecting five seconds after the last subscriber leaves.
 */
package com.jalnonia.breeze.feature.facilities

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalnonia.breeze.feature.facilities.domain.GetFacilityScreenUiStateUseCase
import com.jalnonia.breeze.feature.facilities.domain.GetParkingScreenUiStateUseCase
import com.jalnonia.breeze.feature.facilities.domain.TrackCtaBookUseCase
import com.jalnonia.breeze.feature.facilities.extensions.isParking
import com.jalnonia.breeze.feature.facilities.extensions.toFacilityCode
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FacilityViewModel @Inject constructor(
    getFacilityScreenUiStateUseCase: GetFacilityScreenUiStateUseCase,
    getParkingScreenUiStateUseCase: GetParkingScreenUiStateUseCase,
    private val trackCtaBookUseCase: TrackCtaBookUseCase,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val facilityId: String =
        FacilityFragmentArgs.fromSavedStateHandle(savedStateHandle).facilityId
    private val bookingId: String =
        FacilityFragmentArgs.fromSavedStateHandle(savedStateHandle).bookingId

    /**
     * The branch is fixed for the view model's lifetime. A parking id still starts with the
     * facility-shaped initial value until the parking flow emits.
     */
    val uiState: StateFlow<ContentUiState> = if (facilityId.toFacilityCode().isParking()) {
        getParkingScreenUiStateUseCase(facilityId)
    } else {
        getFacilityScreenUiStateUseCase(facilityId)
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = ContentUiState.FacilityContentUiState()
    )

    /**
     * Tracking runs in viewModelScope, so it is cancelled when the view model is cleared; the
     * returned Job lets callers await or cancel it.
     */
    fun eventCtaBookFacility(): Job = viewModelScope.launch {
        trackCtaBookUseCase(facilityId, bookingId)
    }
}

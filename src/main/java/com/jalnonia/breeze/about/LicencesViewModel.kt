/*
 * Gives Hilt an injectable holder of licence UI state, built from the repository's licences.
 */
package com.jalnonia.breeze.about

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalnonia.breeze.about.repository.LicencesRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class LicencesViewModel @Inject constructor(licencesRepository: LicencesRepository) : ViewModel() {

    /**
     * Eagerly starts collecting in viewModelScope as soon as the ViewModel is built, so readers
     * see Empty until the first list arrives and then Ui; collection stops when the ViewModel is
     * cleared.
     */
    val uiState: StateFlow<LicencesUiState> =
        LicencesUiStateFlow(licencesRepository.licences)
            .stateIn(viewModelScope, SharingStarted.Eagerly, LicencesUiState.Empty)

}

/*
 * Turns a flow of licence lists into UI states, wrapping each list the source emits in
 * LicencesUiState.Ui and passing it on in the same order.
 */
package com.jalnonia.breeze.about

import com.jalnonia.breeze.about.model.LicencesItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LicencesUiStateFlow(private val licences: Flow<List<LicencesItem>>) :
    Flow<LicencesUiState.Ui> {
    override suspend fun collect(collector: FlowCollector<LicencesUiState.Ui>) {
        licences.collect { licences ->
            collector.emit(LicencesUiState.Ui(licences))
        }
    }
}

/*
 * Two screen states: a list of licences to show, or empty.
 */
package com.jalnonia.breeze.about

import com.jalnonia.breeze.about.model.LicencesItem

sealed class LicencesUiState {
    data class Ui(val licencesList: List<LicencesItem>) : LicencesUiState()

    object Empty : LicencesUiState()
}

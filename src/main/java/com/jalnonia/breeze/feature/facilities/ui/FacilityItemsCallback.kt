/*
 * Handlers for navigating back and for opening a facility by its id.
 */
package com.jalnonia.breeze.feature.facilities.ui

interface FacilityItemsCallback {
    fun onNavigateUp()
    fun onFacilityClicked(facilityId: String)
}

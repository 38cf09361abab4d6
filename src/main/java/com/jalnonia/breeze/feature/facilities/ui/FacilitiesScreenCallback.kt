/*
 * Facility screen callbacks plus an up-navigation action for the facilities screen.
 */
package com.jalnonia.breeze.feature.facilities.ui

interface FacilitiesScreenCallback : FacilityScreenCallback {

    fun onNavigateUp()
}

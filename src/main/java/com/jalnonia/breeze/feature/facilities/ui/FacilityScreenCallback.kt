/*
 * Adds call and email actions to FacilityCallback's screen events.
 */
package com.jalnonia.breeze.feature.facilities.ui

interface FacilityScreenCallback : FacilityCallback {
    fun onCallClick(phoneNumber: String)

    fun onEmailClick(email: String)
}

/*
 * Click handlers a facility view raises for booking links, directions and address copying.
 */
package com.jalnonia.breeze.feature.facilities.ui

interface FacilityCallback {

    fun onBookingLinkClick(bookingUrl: String)
    fun onDirectionsClick(address: String)
    fun onCopyClick(address: String, message: String)
}

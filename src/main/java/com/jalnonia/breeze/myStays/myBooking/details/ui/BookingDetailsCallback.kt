/*
 * Declares the actions the booking details screen reports back: change or cancel, opening add-ons,
 * and copying text.
 */
package com.jalnonia.breeze.myStays.myBooking.details.ui

interface BookingDetailsCallback {
    fun onChangeOrCancelBooking()
    fun onClickNavigateToAddons()
    fun onCopyText(confirmationText: String, copyMessage: String)
}

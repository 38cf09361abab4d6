/*
 * The host implements these actions: navigate up, cancel the booking, call customer support.
 */
package com.jalnonia.breeze.myStays.makeChanges.ui

interface ChangeOrCancelBookingCallback {
    fun navigateUp()
    fun onCancelBooking()
    fun onCallCustomerSupport()
}

/*
 * Three hooks: a Boolean field check, an error report whose code and message may be null, and a
 * success report with a booking id.
 */
package com.jalnonia.breeze.myStays.bookings.addBooking.view

interface AddBookingDialogViewModelCallback {

    fun validateFields(): Boolean

    fun onError(errorCode: Int?, errorMessage: String?)

    fun onSuccess(bookingId: String)
}

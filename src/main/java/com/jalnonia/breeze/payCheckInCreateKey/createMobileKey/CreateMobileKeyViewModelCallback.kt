package com.jalnonia.breeze.payCheckInCreateKey.createMobileKey

/**
 * What the key prompt does once the room number of the booking is known or could not be had.
 */
interface CreateMobileKeyViewModelCallback {
    fun onBookingSuccess(roomNumber: String?)

    fun onBookingError()
}

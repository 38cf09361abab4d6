/*
 * Closed set of singleton request states, letting a when expression cover every case without else.
 */
package com.jalnonia.breeze.myStays.bookings

sealed class BookingRequestStatus {
    object Loading : BookingRequestStatus()
    object Success : BookingRequestStatus()
    object Error : BookingRequestStatus()
    object Empty : BookingRequestStatus()
    object Attach : BookingRequestStatus()
}

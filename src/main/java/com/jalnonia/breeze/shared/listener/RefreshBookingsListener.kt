/*
 * Declares a callback that implementers use to reload bookings. Both arguments have defaults, so
 * callers may omit them.
 */
package com.jalnonia.breeze.shared.listener

/**
 * Refresh Booking List/view
 */
interface RefreshBookingsListener {
    fun refreshBookings(any: Any? = null, exponential: Boolean = false)
}
